/*
 * Binds a layout holding two TextViews, a title and a description, under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind, which looks up both ids. bind either
 * builds the binding through the private constructor or throws, naming the absent view. The
 * binding sets no text itself; it only holds the references.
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

import sport.mojo.android.R;

/**
 * Only bind creates instances, so both text fields are non-null on any instance.
 */
public final class EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView;

  @NonNull
  public final TextView courseMediaGalleryEmptyStateTitleDescriptionTitleTextView;

  private EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView,
      @NonNull TextView courseMediaGalleryEmptyStateTitleDescriptionTitleTextView) {
    this.rootView = rootView;
    this.courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView = courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView;
    this.courseMediaGalleryEmptyStateTitleDescriptionTitleTextView = courseMediaGalleryEmptyStateTitleDescriptionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, but with LayoutParams fitted to parent when a parent is given.
    // Attaching, if asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_empty_state_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id is reported.
    int id;
    missingId: {
      // The description is looked up before the title because ids are taken in alphabetical order.
      // If both are missing, the message names the description id.
      id = R.id.course_media_gallery_empty_state_title_description_description_text_view;
      TextView courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_empty_state_title_description_title_text_view;
      TextView courseMediaGalleryEmptyStateTitleDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEmptyStateTitleDescriptionTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new EpoxyModelCourseMediaGalleryEmptyStateTitleDescriptionBinding((ConstraintLayout) rootView,
          courseMediaGalleryEmptyStateTitleDescriptionDescriptionTextView,
          courseMediaGalleryEmptyStateTitleDescriptionTitleTextView);
    }
    // id still holds the lookup that broke out, and it is turned into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
