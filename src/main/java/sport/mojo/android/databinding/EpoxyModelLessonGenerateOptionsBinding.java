/*
 * Binds the lesson generate options layout to typed fields for its title, its two choice buttons
 * with their descriptions, the "or" separator and the skip button. inflate builds the view tree
 * from the layout resource, attaches it to the parent only on request, and then calls bind. bind
 * finds the seven children in declaration order and stops at the first one missing, throwing a
 * NullPointerException with that view's resource name. Unlike some sibling bindings, this one
 * exposes the root only through getRoot and has no public root field.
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
import sport.mojo.android.view.LoadingButton;

public final class EpoxyModelLessonGenerateOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's LoadingButton. bind assigns the lookup result to this type, so a view of
   * another class under this id throws ClassCastException there instead of being reported as
   * missing.
   */
  @NonNull
  public final LoadingButton lessonGenerateOptionsCreateAutomaticallyButton;

  @NonNull
  public final TextView lessonGenerateOptionsCreateAutomaticallyDescriptionTextView;

  @NonNull
  public final TextView lessonGenerateOptionsOrTextView;

  /**
   * The two focus and skip buttons are MaterialButton, while the create-automatically action uses
   * the LoadingButton type above. Layout changes must keep each id on a view of the declared
   * class.
   */
  @NonNull
  public final MaterialButton lessonGenerateOptionsSelectAFocusButton;

  @NonNull
  public final TextView lessonGenerateOptionsSelectAFocusDescriptionTextView;

  @NonNull
  public final MaterialButton lessonGenerateOptionsSkipButton;

  @NonNull
  public final TextView lessonGenerateOptionsTitleTextView;

  private EpoxyModelLessonGenerateOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton lessonGenerateOptionsCreateAutomaticallyButton,
      @NonNull TextView lessonGenerateOptionsCreateAutomaticallyDescriptionTextView,
      @NonNull TextView lessonGenerateOptionsOrTextView,
      @NonNull MaterialButton lessonGenerateOptionsSelectAFocusButton,
      @NonNull TextView lessonGenerateOptionsSelectAFocusDescriptionTextView,
      @NonNull MaterialButton lessonGenerateOptionsSkipButton,
      @NonNull TextView lessonGenerateOptionsTitleTextView) {
    this.rootView = rootView;
    this.lessonGenerateOptionsCreateAutomaticallyButton = lessonGenerateOptionsCreateAutomaticallyButton;
    this.lessonGenerateOptionsCreateAutomaticallyDescriptionTextView = lessonGenerateOptionsCreateAutomaticallyDescriptionTextView;
    this.lessonGenerateOptionsOrTextView = lessonGenerateOptionsOrTextView;
    this.lessonGenerateOptionsSelectAFocusButton = lessonGenerateOptionsSelectAFocusButton;
    this.lessonGenerateOptionsSelectAFocusDescriptionTextView = lessonGenerateOptionsSelectAFocusDescriptionTextView;
    this.lessonGenerateOptionsSkipButton = lessonGenerateOptionsSkipButton;
    this.lessonGenerateOptionsTitleTextView = lessonGenerateOptionsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLessonGenerateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller receives a detached tree and is
    // responsible for giving it layout params and a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLessonGenerateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which always receives false. The parent
    // only supplies layout params, and attaching is done by addView below. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.epoxy_model_lesson_generate_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLessonGenerateOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Labeled block used as an early exit. Each null lookup breaks out with id still set to the
    // view just searched for. For example, if the title text view is the only one missing, all six
    // earlier lookups succeed and id equals R.id.lesson_generate_options_title_text_view at the
    // throw.
    missingId: {
      id = R.id.lesson_generate_options_create_automatically_button;
      LoadingButton lessonGenerateOptionsCreateAutomaticallyButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsCreateAutomaticallyButton == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_create_automatically_description_text_view;
      TextView lessonGenerateOptionsCreateAutomaticallyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsCreateAutomaticallyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_or_text_view;
      TextView lessonGenerateOptionsOrTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsOrTextView == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_select_a_focus_button;
      MaterialButton lessonGenerateOptionsSelectAFocusButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsSelectAFocusButton == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_select_a_focus_description_text_view;
      TextView lessonGenerateOptionsSelectAFocusDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsSelectAFocusDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_skip_button;
      MaterialButton lessonGenerateOptionsSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsSkipButton == null) {
        break missingId;
      }

      id = R.id.lesson_generate_options_title_text_view;
      TextView lessonGenerateOptionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonGenerateOptionsTitleTextView == null) {
        break missingId;
      }

      // The root is cast here only after every child is found. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new EpoxyModelLessonGenerateOptionsBinding((ConstraintLayout) rootView,
          lessonGenerateOptionsCreateAutomaticallyButton,
          lessonGenerateOptionsCreateAutomaticallyDescriptionTextView,
          lessonGenerateOptionsOrTextView, lessonGenerateOptionsSelectAFocusButton,
          lessonGenerateOptionsSelectAFocusDescriptionTextView, lessonGenerateOptionsSkipButton,
          lessonGenerateOptionsTitleTextView);
    }
    // Only reached through a break, so id always names a lookup that returned null. The resource
    // name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
