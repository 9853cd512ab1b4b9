/*
 * Binds a carousel item: a MaterialCardView root with an image, a nested post-duration layout, a
 * save button and a title. Both inflate overloads end in bind, which resolves the children in that
 * order, wraps the post-duration view in its own PostDurationBinding, and throws on the first
 * absent ID. The card view field and getRoot return the same root object.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelCarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @Nullable
  public final MaterialCardView carouselItemCardView;

  @Nullable
  public final ImageView carouselItemImageView;

  /**
   * Nested binding over the post-duration subview, created by PostDurationBinding.bind during this
   * class's bind.
   */
  @Nullable
  public final PostDurationBinding carouselItemPostDuration;

  @Nullable
  public final MaterialButton carouselItemSaveButton;

  @Nullable
  public final TextView carouselItemTitleTextView;

  private EpoxyModelCarouselItemBinding(@NonNull MaterialCardView rootView,
      @Nullable MaterialCardView cardView, @Nullable ImageView imageView,
      @Nullable PostDurationBinding postDurationBinding, @Nullable MaterialButton materialButton,
      @Nullable TextView textView) {
    this.rootView = rootView;
    this.carouselItemCardView = cardView;
    this.carouselItemImageView = imageView;
    this.carouselItemPostDuration = postDurationBinding;
    this.carouselItemSaveButton = materialButton;
    this.carouselItemTitleTextView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.epoxy_model_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      @Nullable
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      @Nullable
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.carousel_item_image_view);
      if (imageView == null) {
        id = R.id.carousel_item_image_view;
        break missingId;
      }

      @Nullable
      View carouselItemPostDuration = ViewBindings.findChildViewById(rootView, R.id.carousel_item_post_duration);
      // Starts null but reaches the constructor only after the successful branch assigns it; the
      // else branch leaves the block.
      PostDurationBinding postDurationBinding = null;
      if (carouselItemPostDuration != null) {
        // Delegates to the nested binding; any exception it throws propagates out of this bind.
        postDurationBinding = PostDurationBinding.bind(carouselItemPostDuration);
      } else {
        id = R.id.carousel_item_post_duration;
        break missingId;
      }

      @Nullable
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, R.id.carousel_item_save_button);
      if (materialButton == null) {
        id = R.id.carousel_item_save_button;
        break missingId;
      }

      @Nullable
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.carousel_item_title_text_view);
      if (textView == null) {
        id = R.id.carousel_item_title_text_view;
        break missingId;
      }

      return new EpoxyModelCarouselItemBinding((MaterialCardView) rootView, materialCardView,
          imageView, postDurationBinding, materialButton, textView);
    }
    // Reached only through a break, reporting the first missing ID in the order image, post
    // duration, save button, title; a layout lacking both the save button and the title names the
    // save button.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
