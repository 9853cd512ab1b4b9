/*
 * Binds the no_course layout: a NestedScrollView root containing create and join buttons, an
 * image, and title and description text views. Every path goes through bind, which checks each of
 * the five children in a fixed order. It either returns a fully filled binding or throws naming
 * the first missing id, so no field is ever left null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class NoCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton noCourseCreateButton;

  @NonNull
  public final TextView noCourseDescriptionTextView;

  @NonNull
  public final ImageView noCourseImageView;

  @NonNull
  public final MaterialButton noCourseJoinButton;

  @NonNull
  public final TextView noCourseTitleTextView;

  private NoCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton noCourseCreateButton,
      @NonNull TextView noCourseDescriptionTextView, @NonNull ImageView noCourseImageView,
      @NonNull MaterialButton noCourseJoinButton, @NonNull TextView noCourseTitleTextView) {
    this.rootView = rootView;
    this.noCourseCreateButton = noCourseCreateButton;
    this.noCourseDescriptionTextView = noCourseDescriptionTextView;
    this.noCourseImageView = noCourseImageView;
    this.noCourseJoinButton = noCourseJoinButton;
    this.noCourseTitleTextView = noCourseTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches afterwards, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Each miss breaks out with id still set to that view's id. If both the image and the join
    // button were absent, the image is checked third and the join button fourth, so only
    // no_course_image_view is named.
    missingId: {
      id = R.id.no_course_create_button;
      MaterialButton noCourseCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (noCourseCreateButton == null) {
        break missingId;
      }

      id = R.id.no_course_description_text_view;
      TextView noCourseDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCourseDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_course_image_view;
      ImageView noCourseImageView = ViewBindings.findChildViewById(rootView, id);
      if (noCourseImageView == null) {
        break missingId;
      }

      id = R.id.no_course_join_button;
      MaterialButton noCourseJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (noCourseJoinButton == null) {
        break missingId;
      }

      id = R.id.no_course_title_text_view;
      TextView noCourseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCourseTitleTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all five
      // lookups have passed.
      return new NoCourseBinding((NestedScrollView) rootView, noCourseCreateButton,
          noCourseDescriptionTextView, noCourseImageView, noCourseJoinButton, noCourseTitleTextView);
    }
    // Only a break reaches here, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
