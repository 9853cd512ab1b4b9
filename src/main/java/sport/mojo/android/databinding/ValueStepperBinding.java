/*
 * Binds the stepper layout's three views, a decrement image, an increment image and a text view,
 * under a ConstraintLayout root. inflate builds the view and passes it to bind. bind finds each id
 * below the root in a fixed order and either returns a binding with all fields set or throws
 * naming the first missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class ValueStepperBinding implements ViewBinding {
  /**
   * Root view; bind casts the passed view to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView valueStepperDecrementButton;

  @NonNull
  public final ImageView valueStepperIncrementButton;

  @NonNull
  public final TextView valueStepperTextView;

  private ValueStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView valueStepperDecrementButton,
      @NonNull ImageView valueStepperIncrementButton, @NonNull TextView valueStepperTextView) {
    this.rootView = rootView;
    this.valueStepperDecrementButton = valueStepperDecrementButton;
    this.valueStepperIncrementButton = valueStepperIncrementButton;
    this.valueStepperTextView = valueStepperTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValueStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout params; addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.value_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValueStepperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, carrying the failing id; if both
    // buttons are missing, only the decrement id is named because it is checked first.
    missingId: {
      id = R.id.value_stepper_decrement_button;
      ImageView valueStepperDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (valueStepperDecrementButton == null) {
        break missingId;
      }

      id = R.id.value_stepper_increment_button;
      ImageView valueStepperIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (valueStepperIncrementButton == null) {
        break missingId;
      }

      id = R.id.value_stepper_text_view;
      TextView valueStepperTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueStepperTextView == null) {
        break missingId;
      }

      return new ValueStepperBinding((ConstraintLayout) rootView, valueStepperDecrementButton,
          valueStepperIncrementButton, valueStepperTextView);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
