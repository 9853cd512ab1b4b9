/*
 * Binds the lesson description layout, a ConstraintLayout root, to an object holding a description
 * text view, an expand button and a name text view. inflate always finishes in bind. bind looks
 * the three children up by id in that order and throws naming the first one absent. The root is
 * cast only when the private constructor is called.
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

public final class EpoxyModelLessonDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonDescriptionDescriptionTextView;

  /**
   * A MaterialButton found under the root by lesson_description_expand_button.
   */
  @NonNull
  public final MaterialButton lessonDescriptionExpandButton;

  @NonNull
  public final TextView lessonDescriptionNameTextView;

  /**
   * Private; bind is the only caller, so every argument here is non-null.
   */
  private EpoxyModelLessonDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonDescriptionDescriptionTextView,
      @NonNull MaterialButton lessonDescriptionExpandButton,
      @NonNull TextView lessonDescriptionNameTextView) {
    this.rootView = rootView;
    this.lessonDescriptionDescriptionTextView = lessonDescriptionDescriptionTextView;
    this.lessonDescriptionExpandButton = lessonDescriptionExpandButton;
    this.lessonDescriptionNameTextView = lessonDescriptionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLessonDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLessonDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is this layout's root, not the parent;
    // attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_lesson_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLessonDescriptionBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // With both the expand button and the name view missing, the message names
    // lesson_description_expand_button, since it is checked first.
    missingId: {
      id = R.id.lesson_description_description_text_view;
      TextView lessonDescriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.lesson_description_expand_button;
      MaterialButton lessonDescriptionExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionExpandButton == null) {
        break missingId;
      }

      id = R.id.lesson_description_name_text_view;
      TextView lessonDescriptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonDescriptionNameTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups, so a missing child is
      // reported before a wrong root type.
      return new EpoxyModelLessonDescriptionBinding((ConstraintLayout) rootView,
          lessonDescriptionDescriptionTextView, lessonDescriptionExpandButton,
          lessonDescriptionNameTextView);
    }
    // Turns the numeric id still held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
