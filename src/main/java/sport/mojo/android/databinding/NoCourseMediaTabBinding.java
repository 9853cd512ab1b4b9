/*
 * Binds the no_course_media_tab layout: a NestedScrollView root with create and join buttons,
 * title and description text views, and a nested block held by its own binding class. bind finds
 * each child by id in a fixed order. The nested view is passed to
 * EpoxyModelCourseMediaGalleryUserEducationBinding.bind before the outer binding is built, so
 * callers reach that block's children through the nested binding.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class NoCourseMediaTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton noCourseMediaTabCreateButton;

  @NonNull
  public final TextView noCourseMediaTabDescriptionTextView;

  @NonNull
  public final MaterialButton noCourseMediaTabJoinButton;

  @NonNull
  public final TextView noCourseMediaTabTitleTextView;

  /**
   * Holds the nested binding rather than a View, so the nested block's root and children are
   * reached through this field.
   */
  @NonNull
  public final EpoxyModelCourseMediaGalleryUserEducationBinding noCourseMediaTabUserEducation;

  private NoCourseMediaTabBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton noCourseMediaTabCreateButton,
      @NonNull TextView noCourseMediaTabDescriptionTextView,
      @NonNull MaterialButton noCourseMediaTabJoinButton,
      @NonNull TextView noCourseMediaTabTitleTextView,
      @NonNull EpoxyModelCourseMediaGalleryUserEducationBinding noCourseMediaTabUserEducation) {
    this.rootView = rootView;
    this.noCourseMediaTabCreateButton = noCourseMediaTabCreateButton;
    this.noCourseMediaTabDescriptionTextView = noCourseMediaTabDescriptionTextView;
    this.noCourseMediaTabJoinButton = noCourseMediaTabJoinButton;
    this.noCourseMediaTabTitleTextView = noCourseMediaTabTitleTextView;
    this.noCourseMediaTabUserEducation = noCourseMediaTabUserEducation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCourseMediaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCourseMediaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.no_course_media_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCourseMediaTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.no_course_media_tab_create_button;
      MaterialButton noCourseMediaTabCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (noCourseMediaTabCreateButton == null) {
        break missingId;
      }

      id = R.id.no_course_media_tab_description_text_view;
      TextView noCourseMediaTabDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCourseMediaTabDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_course_media_tab_join_button;
      MaterialButton noCourseMediaTabJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (noCourseMediaTabJoinButton == null) {
        break missingId;
      }

      id = R.id.no_course_media_tab_title_text_view;
      TextView noCourseMediaTabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCourseMediaTabTitleTextView == null) {
        break missingId;
      }

      // Found as a plain View, since only the nested binding knows the block's real type and
      // children.
      id = R.id.no_course_media_tab_user_education;
      View noCourseMediaTabUserEducation = ViewBindings.findChildViewById(rootView, id);
      if (noCourseMediaTabUserEducation == null) {
        break missingId;
      }
      // Runs only after all five ids have been found, so a miss among them is always reported by
      // this method's own exception, never by the nested bind.
      EpoxyModelCourseMediaGalleryUserEducationBinding binding_noCourseMediaTabUserEducation = EpoxyModelCourseMediaGalleryUserEducationBinding.bind(noCourseMediaTabUserEducation);

      return new NoCourseMediaTabBinding((NestedScrollView) rootView, noCourseMediaTabCreateButton,
          noCourseMediaTabDescriptionTextView, noCourseMediaTabJoinButton,
          noCourseMediaTabTitleTextView, binding_noCourseMediaTabUserEducation);
    }
    // id holds the first of the five ids that was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
