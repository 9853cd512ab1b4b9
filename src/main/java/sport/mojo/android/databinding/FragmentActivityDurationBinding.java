/*
 * Binds the fragment_activity_duration layout: a text view, a toolbar and an included stepper,
 * with the stepper exposed as its own nested ValueStepperBinding rather than as a raw view.
 * inflate defers to bind, which checks the three ids in order and throws naming the first one
 * absent.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentActivityDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityDurationActivityDurationTextView;

  @NonNull
  public final MaterialToolbar activityDurationToolbar;

  /**
   * A nested binding rather than a view, so the stepper's own child views are reached through this
   * object and not as fields here.
   */
  @NonNull
  public final ValueStepperBinding activityDurationValueStepper;

  private FragmentActivityDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityDurationActivityDurationTextView,
      @NonNull MaterialToolbar activityDurationToolbar,
      @NonNull ValueStepperBinding activityDurationValueStepper) {
    this.rootView = rootView;
    this.activityDurationActivityDurationTextView = activityDurationActivityDurationTextView;
    this.activityDurationToolbar = activityDurationToolbar;
    this.activityDurationValueStepper = activityDurationValueStepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, is the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_activity_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityDurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_duration_activity_duration_text_view;
      TextView activityDurationActivityDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityDurationActivityDurationTextView == null) {
        break missingId;
      }

      id = R.id.activity_duration_toolbar;
      MaterialToolbar activityDurationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityDurationToolbar == null) {
        break missingId;
      }

      id = R.id.activity_duration_value_stepper;
      // Looked up as plain View because this id marks the included layout's root; its typed
      // children are resolved by the nested bind call next.
      View activityDurationValueStepper = ViewBindings.findChildViewById(rootView, id);
      if (activityDurationValueStepper == null) {
        break missingId;
      }
      // Runs only after the stepper root was found, so the missingId path here never covers views
      // inside the stepper.
      ValueStepperBinding binding_activityDurationValueStepper = ValueStepperBinding.bind(activityDurationValueStepper);

      return new FragmentActivityDurationBinding((ConstraintLayout) rootView,
          activityDurationActivityDurationTextView, activityDurationToolbar,
          binding_activityDurationValueStepper);
    }
    // id is whichever of the three lookups ran last. For example, if the text view and toolbar
    // exist but the stepper does not, the message names the stepper's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
