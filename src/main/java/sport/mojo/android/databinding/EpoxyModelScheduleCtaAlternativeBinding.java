/*
 * Binds the alternative schedule call-to-action layout, exposing its button, its title text view
 * and the root itself under a second name. inflate produces the view and hands it to bind, which
 * looks up the two children by ID and throws, naming the first one absent, if either is missing.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelScheduleCtaAlternativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton scheduleCtaAlternativeButton;

  @NonNull
  public final ConstraintLayout scheduleCtaAlternativeRoot;

  @NonNull
  public final TextView scheduleCtaAlternativeTitleTextView;

  private EpoxyModelScheduleCtaAlternativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton scheduleCtaAlternativeButton,
      @NonNull ConstraintLayout scheduleCtaAlternativeRoot,
      @NonNull TextView scheduleCtaAlternativeTitleTextView) {
    this.rootView = rootView;
    this.scheduleCtaAlternativeButton = scheduleCtaAlternativeButton;
    this.scheduleCtaAlternativeRoot = scheduleCtaAlternativeRoot;
    this.scheduleCtaAlternativeTitleTextView = scheduleCtaAlternativeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleCtaAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleCtaAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from parent;
    // addView below attaches it when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_cta_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleCtaAlternativeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names whichever child was
    // missing first, checking the button before the title.
    missingId: {
      id = R.id.schedule_cta_alternative_button;
      MaterialButton scheduleCtaAlternativeButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaAlternativeButton == null) {
        break missingId;
      }

      // This field is the layout root itself rather than a looked-up child, so it needs no null
      // check; the cast requires the root to be a ConstraintLayout.
      ConstraintLayout scheduleCtaAlternativeRoot = (ConstraintLayout) rootView;

      id = R.id.schedule_cta_alternative_title_text_view;
      TextView scheduleCtaAlternativeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaAlternativeTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelScheduleCtaAlternativeBinding((ConstraintLayout) rootView,
          scheduleCtaAlternativeButton, scheduleCtaAlternativeRoot,
          scheduleCtaAlternativeTitleTextView);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
