/*
 * Wraps the practice edit item layout so callers get its delete and replace buttons, divider, drag
 * handle, name text and nested duration stepper as typed fields. Either inflate overload builds
 * the view tree from the layout resource and hands its root to bind. bind resolves each child by
 * id and calls the private constructor. An instance therefore holds all of its views, and a
 * missing view ends in an exception naming its id rather than a partly filled object.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelPracticeEditItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, and
   * practiceEditItemRoot holds this same object rather than a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton practiceEditItemDeleteButton;

  @NonNull
  public final View practiceEditItemDivider;

  @NonNull
  public final ImageView practiceEditItemDragHandleImageView;

  /**
   * Holds a binding for the nested stepper layout rather than a bare view, so that layout's own
   * fields are reached through this one.
   */
  @NonNull
  public final ValueStepperBinding practiceEditItemDurationValueStepper;

  @NonNull
  public final TextView practiceEditItemNameTextView;

  @NonNull
  public final MaterialButton practiceEditItemReplaceButton;

  @NonNull
  public final ConstraintLayout practiceEditItemRoot;

  private EpoxyModelPracticeEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton practiceEditItemDeleteButton, @NonNull View practiceEditItemDivider,
      @NonNull ImageView practiceEditItemDragHandleImageView,
      @NonNull ValueStepperBinding practiceEditItemDurationValueStepper,
      @NonNull TextView practiceEditItemNameTextView,
      @NonNull MaterialButton practiceEditItemReplaceButton,
      @NonNull ConstraintLayout practiceEditItemRoot) {
    this.rootView = rootView;
    this.practiceEditItemDeleteButton = practiceEditItemDeleteButton;
    this.practiceEditItemDivider = practiceEditItemDivider;
    this.practiceEditItemDragHandleImageView = practiceEditItemDragHandleImageView;
    this.practiceEditItemDurationValueStepper = practiceEditItemDurationValueStepper;
    this.practiceEditItemNameTextView = practiceEditItemNameTextView;
    this.practiceEditItemReplaceButton = practiceEditItemReplaceButton;
    this.practiceEditItemRoot = practiceEditItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelPracticeEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root takes no layout parameters from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelPracticeEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the parent only supplies layout parameters and the inflater
    // returns the item root, not the parent. Attaching happens on the next step, and a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_model_practice_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelPracticeEditItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and break leaves the block, id still
    // holds the id that was not found.
    int id;
    // Lookups run in the listed order and stop at the first null, so only the first missing id is
    // reported. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.practice_edit_item_delete_button;
      MaterialButton practiceEditItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.practice_edit_item_divider;
      View practiceEditItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemDivider == null) {
        break missingId;
      }

      id = R.id.practice_edit_item_drag_handle_image_view;
      ImageView practiceEditItemDragHandleImageView = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemDragHandleImageView == null) {
        break missingId;
      }

      id = R.id.practice_edit_item_duration_value_stepper;
      View practiceEditItemDurationValueStepper = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemDurationValueStepper == null) {
        break missingId;
      }
      // The stepper is found as a plain View and passed to ValueStepperBinding.bind to get its
      // wrapper before the remaining lookups continue.
      ValueStepperBinding binding_practiceEditItemDurationValueStepper = ValueStepperBinding.bind(practiceEditItemDurationValueStepper);

      id = R.id.practice_edit_item_name_text_view;
      TextView practiceEditItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemNameTextView == null) {
        break missingId;
      }

      id = R.id.practice_edit_item_replace_button;
      MaterialButton practiceEditItemReplaceButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceEditItemReplaceButton == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and id is left unchanged. A root of another type throws
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout practiceEditItemRoot = (ConstraintLayout) rootView;

      return new EpoxyModelPracticeEditItemBinding((ConstraintLayout) rootView,
          practiceEditItemDeleteButton, practiceEditItemDivider, practiceEditItemDragHandleImageView,
          binding_practiceEditItemDurationValueStepper, practiceEditItemNameTextView,
          practiceEditItemReplaceButton, practiceEditItemRoot);
    }
    // Reached only by a break. For example, if the divider is absent, id equals
    // R.id.practice_edit_item_divider and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
