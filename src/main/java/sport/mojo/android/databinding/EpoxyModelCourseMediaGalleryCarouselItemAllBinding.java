/*
 * Binds a carousel item layout whose ConstraintLayout root holds a MaterialCardView, an
 * ImageFilterView and a TextView. inflate creates the view tree from the layout resource and hands
 * its root to bind. bind resolves the three children by id in a fixed order and builds the binding
 * only when all three are present. The public fields are final and are set once, by the private
 * constructor.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelCourseMediaGalleryCarouselItemAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView courseMediaGalleryCarouselItemAllCardView;

  /**
   * Typed as ImageFilterView, so the view carrying this id must be that class or a subclass.
   * Otherwise the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView courseMediaGalleryCarouselItemAllImageView;

  @NonNull
  public final TextView courseMediaGalleryCarouselItemAllTextView;

  private EpoxyModelCourseMediaGalleryCarouselItemAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView courseMediaGalleryCarouselItemAllCardView,
      @NonNull ImageFilterView courseMediaGalleryCarouselItemAllImageView,
      @NonNull TextView courseMediaGalleryCarouselItemAllTextView) {
    this.rootView = rootView;
    this.courseMediaGalleryCarouselItemAllCardView = courseMediaGalleryCarouselItemAllCardView;
    this.courseMediaGalleryCarouselItemAllImageView = courseMediaGalleryCarouselItemAllImageView;
    this.courseMediaGalleryCarouselItemAllTextView = courseMediaGalleryCarouselItemAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, since attach is false here. The optional addView
    // below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_course_media_gallery_carousel_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelCourseMediaGalleryCarouselItemAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run card, image, text. A break skips the constructor call and leaves id on the first
    // view not found, so a layout lacking both image and text reports the image's id.
    missingId: {
      id = R.id.course_media_gallery_carousel_item_all_card_view;
      MaterialCardView courseMediaGalleryCarouselItemAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemAllCardView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_all_image_view;
      ImageFilterView courseMediaGalleryCarouselItemAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemAllImageView == null) {
        break missingId;
      }

      id = R.id.course_media_gallery_carousel_item_all_text_view;
      TextView courseMediaGalleryCarouselItemAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseMediaGalleryCarouselItemAllTextView == null) {
        break missingId;
      }

      return new EpoxyModelCourseMediaGalleryCarouselItemAllBinding((ConstraintLayout) rootView,
          courseMediaGalleryCarouselItemAllCardView, courseMediaGalleryCarouselItemAllImageView,
          courseMediaGalleryCarouselItemAllTextView);
    }
    // The resource name of the failed id goes into a NullPointerException; a partial binding is
    // never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
