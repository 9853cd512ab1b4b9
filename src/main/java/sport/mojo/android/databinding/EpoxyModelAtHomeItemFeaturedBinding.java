/*
 * Binds the featured at-home item layout, whose root is a MaterialCardView, to typed fields for
 * the card, its image and its title. Both inflate overloads end in bind, which looks up the image,
 * takes the card from the root, then looks up the title. An instance is returned only when both
 * looked-up views are found. Otherwise a NullPointerException names the missing one.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;
import sport.mojo.android.view.AccurateWidthTextView;

public final class EpoxyModelAtHomeItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView atHomeItemFeaturedImageView;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final MaterialCardView atHomeItemFeaturedRoot;

  /**
   * The title must be an AccurateWidthTextView, the project type this field declares.
   */
  @NonNull
  public final AccurateWidthTextView atHomeItemFeaturedTitleTextView;

  private EpoxyModelAtHomeItemFeaturedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView atHomeItemFeaturedImageView,
      @NonNull MaterialCardView atHomeItemFeaturedRoot,
      @NonNull AccurateWidthTextView atHomeItemFeaturedTitleTextView) {
    this.rootView = rootView;
    this.atHomeItemFeaturedImageView = atHomeItemFeaturedImageView;
    this.atHomeItemFeaturedRoot = atHomeItemFeaturedRoot;
    this.atHomeItemFeaturedTitleTextView = atHomeItemFeaturedTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelAtHomeItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelAtHomeItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card root is returned, with parent used only for layout params.
    View root = inflater.inflate(R.layout.epoxy_model_at_home_item_featured, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelAtHomeItemFeaturedBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.at_home_item_featured_image_view;
      ImageView atHomeItemFeaturedImageView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeItemFeaturedImageView == null) {
        break missingId;
      }

      // Cast between the two lookups while id still holds the image id; a non-card root throws
      // ClassCastException, so the missing-view error is not reached.
      MaterialCardView atHomeItemFeaturedRoot = (MaterialCardView) rootView;

      // The title is checked after the image, so if both are missing the image id is reported.
      id = R.id.at_home_item_featured_title_text_view;
      AccurateWidthTextView atHomeItemFeaturedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeItemFeaturedTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelAtHomeItemFeaturedBinding((MaterialCardView) rootView,
          atHomeItemFeaturedImageView, atHomeItemFeaturedRoot, atHomeItemFeaturedTitleTextView);
    }
    // id is either the image id or the title id, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
