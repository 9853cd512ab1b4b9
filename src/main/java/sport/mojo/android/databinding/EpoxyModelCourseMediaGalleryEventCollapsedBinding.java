/*
 * Binds a layout with a button, a card view and two TextViews under a ConstraintLayout root.
 * Either inflate overload inflates the layout detached, optionally adds it to a parent, and passes
 * the root to bind. bind looks up the four children by id in alphabetical order. It then either
 * returns a binding holding them or throws a NullPointerException naming the first id it could not
 * find.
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
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

/**
 * Instances hold references only; getRoot() and the four public fields are the whole interface.
 * None of them can be null, because bind checks each before construction.
 */
public final class EpoxyModelCourseMediaGalleryEventCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton courseMediaGalleryEventCollapsedButton;

  /**
   * Typed as MaterialCardView, so card-specific setters are reachable without a cast. If the view
   * under this id is some other type, the assignment in bind throws ClassCastException rather than
   * reporting it missing.
   */
  @NonNull
  public final MaterialCardView courseMediaGalleryEventCollapsedCardView;

  @NonNull
  public final TextView courseMediaGalleryEventCollapsedSubtitleTextView;

  @NonNull
  public final TextView courseMediaGalleryEventCollapsedTitleTextView;

  private EpoxyModelCourseMediaGalleryEventCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton courseMediaGalleryEventCollapsedButton,
      @NonNull MaterialCardView courseMediaGalleryEventCollapsedCardView,
      @NonNull TextView courseMediaGalleryEventCollapsedSubtitleTextView,
      @NonNull TextView courseMediaGalleryEventCollapsedTitleTextView) {
    this.rootView = rootView;
    this.courseMediaGalleryEventCollapsedButton = courseMediaGalleryEventCollapsedButton;
    this.courseMediaGalleryEventCollapsedCardView = courseMediaGalleryEventCollapsedCardView;
    this.courseMediaGalleryEventCollapsedSubtitleTextView = courseMediaGalleryEventCollapsedSubtitleTextView;
    this.courseMediaGalleryEventCollapsedTitleTextView = courseMediaGalleryEventCollapsedTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEventCollapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are dropped at inflation; the
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEventCollapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_event_collapsed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is appended after parent's
      // existing children.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown while the
    // root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryEventCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id is reported.
    int id;
    missingId: {
      // The button is looked up first only because ids are taken in alphabetical order. With every
      // child missing, the message names the button id.
      id = R.id.course_media_gallery_event_collapsed_button;
      MaterialButton courseMediaGalleryEventCollapsedButton = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEventCollapsedButton == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_event_collapsed_card_view;
      MaterialCardView courseMediaGalleryEventCollapsedCardView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEventCollapsedCardView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_event_collapsed_subtitle_text_view;
      TextView courseMediaGalleryEventCollapsedSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEventCollapsedSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_event_collapsed_title_text_view;
      TextView courseMediaGalleryEventCollapsedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryEventCollapsedTitleTextView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. The four children were already checked, so only a
      // wrong root type fails here.
      return new EpoxyModelCourseMediaGalleryEventCollapsedBinding((ConstraintLayout) rootView,
          courseMediaGalleryEventCollapsedButton, courseMediaGalleryEventCollapsedCardView,
          courseMediaGalleryEventCollapsedSubtitleTextView,
          courseMediaGalleryEventCollapsedTitleTextView);
    }
    // Resolves the id of the failed lookup into its package:type/entry name, so the message points
    // to the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
