/*
 * Binds the lesson edit row layout to typed view fields. inflate turns the layout resource into a
 * view tree without letting the inflater attach it, adds the tree to the parent itself if asked,
 * then passes the root to bind. bind looks up each required child by id in a fixed order, wraps
 * the nested stepper include in its own binding, and builds the holder. The first child that is
 * not found stops the lookup with a NullPointerException naming that id. getRoot and
 * lessonEditItemRoot both return the same ConstraintLayout.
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

public final class EpoxyModelLessonEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton lessonEditItemDeleteButton;

  @NonNull
  public final View lessonEditItemDivider;

  @NonNull
  public final ImageView lessonEditItemDragHandleImageView;

  /**
   * Holds a nested binding instead of a raw view, so the stepper's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final ValueStepperBinding lessonEditItemDurationValueStepper;

  @NonNull
  public final TextView lessonEditItemNameTextView;

  @NonNull
  public final MaterialButton lessonEditItemReplaceButton;

  /**
   * Refers to the same ConstraintLayout instance as rootView, because bind fills both from one
   * cast of the root.
   */
  @NonNull
  public final ConstraintLayout lessonEditItemRoot;

  private EpoxyModelLessonEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton lessonEditItemDeleteButton, @NonNull View lessonEditItemDivider,
      @NonNull ImageView lessonEditItemDragHandleImageView,
      @NonNull ValueStepperBinding lessonEditItemDurationValueStepper,
      @NonNull TextView lessonEditItemNameTextView,
      @NonNull MaterialButton lessonEditItemReplaceButton,
      @NonNull ConstraintLayout lessonEditItemRoot) {
    this.rootView = rootView;
    this.lessonEditItemDeleteButton = lessonEditItemDeleteButton;
    this.lessonEditItemDivider = lessonEditItemDivider;
    this.lessonEditItemDragHandleImageView = lessonEditItemDragHandleImageView;
    this.lessonEditItemDurationValueStepper = lessonEditItemDurationValueStepper;
    this.lessonEditItemNameTextView = lessonEditItemNameTextView;
    this.lessonEditItemReplaceButton = lessonEditItemReplaceButton;
    this.lessonEditItemRoot = lessonEditItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLessonEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLessonEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params of the parent's type, and attaching happens only through the explicit addView
    // below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_model_lesson_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLessonEditItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup that returns null jumps past the return to the error path, with id still holding
    // that lookup's resource, so the message names the first missing view in this order. For
    // example, if the delete button is found but the divider is not, id is
    // R.id.lesson_edit_item_divider when the block exits.
    missingId: {
      id = R.id.lesson_edit_item_delete_button;
      MaterialButton lessonEditItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.lesson_edit_item_divider;
      View lessonEditItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemDivider == null) {
        break missingId;
      }

      id = R.id.lesson_edit_item_drag_handle_image_view;
      ImageView lessonEditItemDragHandleImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemDragHandleImageView == null) {
        break missingId;
      }

      id = R.id.lesson_edit_item_duration_value_stepper;
      View lessonEditItemDurationValueStepper = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemDurationValueStepper == null) {
        break missingId;
      }
      // This runs only after the include's root view is found. A missing include is therefore
      // reported by this method's own id check, not from inside the nested bind.
      ValueStepperBinding binding_lessonEditItemDurationValueStepper = ValueStepperBinding.bind(lessonEditItemDurationValueStepper);

      id = R.id.lesson_edit_item_name_text_view;
      TextView lessonEditItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemNameTextView == null) {
        break missingId;
      }

      id = R.id.lesson_edit_item_replace_button;
      MaterialButton lessonEditItemReplaceButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonEditItemReplaceButton == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so id is not changed here. A root that is not a
      // ConstraintLayout throws ClassCastException rather than being reported as missing.
      ConstraintLayout lessonEditItemRoot = (ConstraintLayout) rootView;

      return new EpoxyModelLessonEditItemBinding((ConstraintLayout) rootView, lessonEditItemDeleteButton, lessonEditItemDivider, lessonEditItemDragHandleImageView, binding_lessonEditItemDurationValueStepper, lessonEditItemNameTextView, lessonEditItemReplaceButton, lessonEditItemRoot);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
