/*
 * Gives typed handles to a media carousel item: a ConstraintLayout root with a card, a background
 * image, a duration container, a live-stream icon, duration text, an overlay and a play icon. The
 * layout is either inflated from a resource or taken as an existing view, and in both cases bind
 * resolves all seven children by id before anything is built. If any child is absent, no binding
 * is returned and a NullPointerException names that child's resource. The root and the seven
 * public fields are final and are set only by the private constructor.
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

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelCourseMediaGalleryCarouselItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseMediaGalleryCarouselItemMediaBackgroundImageView;

  @NonNull
  public final MaterialCardView courseMediaGalleryCarouselItemMediaCardView;

  /**
   * The duration container is itself a ConstraintLayout, so its id must refer to that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout courseMediaGalleryCarouselItemMediaDurationContainer;

  @NonNull
  public final ImageView courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView;

  @NonNull
  public final TextView courseMediaGalleryCarouselItemMediaDurationTextView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View courseMediaGalleryCarouselItemMediaOverlay;

  @NonNull
  public final ImageView courseMediaGalleryCarouselItemMediaPlayImageView;

  /**
   * Takes the eight views in the same order bind passes them. Swapping two arguments of the same
   * type, such as the three ImageViews, would still compile but would wire the wrong views.
   */
  private EpoxyModelCourseMediaGalleryCarouselItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseMediaGalleryCarouselItemMediaBackgroundImageView,
      @NonNull MaterialCardView courseMediaGalleryCarouselItemMediaCardView,
      @NonNull ConstraintLayout courseMediaGalleryCarouselItemMediaDurationContainer,
      @NonNull ImageView courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView,
      @NonNull TextView courseMediaGalleryCarouselItemMediaDurationTextView,
      @NonNull View courseMediaGalleryCarouselItemMediaOverlay,
      @NonNull ImageView courseMediaGalleryCarouselItemMediaPlayImageView) {
    this.rootView = rootView;
    this.courseMediaGalleryCarouselItemMediaBackgroundImageView = courseMediaGalleryCarouselItemMediaBackgroundImageView;
    this.courseMediaGalleryCarouselItemMediaCardView = courseMediaGalleryCarouselItemMediaCardView;
    this.courseMediaGalleryCarouselItemMediaDurationContainer = courseMediaGalleryCarouselItemMediaDurationContainer;
    this.courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView = courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView;
    this.courseMediaGalleryCarouselItemMediaDurationTextView = courseMediaGalleryCarouselItemMediaDurationTextView;
    this.courseMediaGalleryCarouselItemMediaOverlay = courseMediaGalleryCarouselItemMediaOverlay;
    this.courseMediaGalleryCarouselItemMediaPlayImageView = courseMediaGalleryCarouselItemMediaPlayImageView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root gets layout parameters from parent without being
    // added to it. The addView below attaches it on request and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_carousel_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go background, card, duration container, live-stream icon, duration text, overlay,
    // play icon. id is updated before each one, so the first missing view in that order is the one
    // reported, and later views are not searched.
    missingId: {
      id = R.id.course_media_gallery_carousel_item_media_background_image_view;
      // findChildViewById returns null when no descendant has the id, and that null is what
      // triggers the break.
      ImageView courseMediaGalleryCarouselItemMediaBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_card_view;
      MaterialCardView courseMediaGalleryCarouselItemMediaCardView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaCardView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_duration_container;
      ConstraintLayout courseMediaGalleryCarouselItemMediaDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaDurationContainer == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_duration_live_stream_image_view;
      ImageView courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_duration_text_view;
      TextView courseMediaGalleryCarouselItemMediaDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaDurationTextView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_overlay;
      View courseMediaGalleryCarouselItemMediaOverlay = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaOverlay == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_media_play_image_view;
      ImageView courseMediaGalleryCarouselItemMediaPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemMediaPlayImageView == null) {
        break missingId;
      }

      // Only reached with all seven children non-null; the root cast to ConstraintLayout happens
      // here, after the lookups.
      return new EpoxyModelCourseMediaGalleryCarouselItemMediaBinding((ConstraintLayout) rootView,
          courseMediaGalleryCarouselItemMediaBackgroundImageView,
          courseMediaGalleryCarouselItemMediaCardView,
          courseMediaGalleryCarouselItemMediaDurationContainer,
          courseMediaGalleryCarouselItemMediaDurationLiveStreamImageView,
          courseMediaGalleryCarouselItemMediaDurationTextView,
          courseMediaGalleryCarouselItemMediaOverlay, courseMediaGalleryCarouselItemMediaPlayImageView);
    }
    // For example, if the overlay is missing, id is
    // course_media_gallery_carousel_item_media_overlay and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
