/*
 * Wraps the store-item layout: a ConstraintLayout root holding an image, title and subtitle texts,
 * and primary and secondary price rows, each made of an image and a text. It also holds a further
 * text view and exposes the root a second time as storeItemRoot. Both inflate overloads inflate
 * the layout and hand it to bind. bind fetches eight children by ID in a fixed order and builds
 * the instance only when all of them are found.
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

import sport.mojo.android.R;

public final class EpoxyModelStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeItemDetailsOrTextView;

  @NonNull
  public final ImageView storeItemDetailsPrimaryPriceImageView;

  @NonNull
  public final TextView storeItemDetailsPrimaryPriceTextView;

  @NonNull
  public final ImageView storeItemDetailsSecondaryPriceImageView;

  @NonNull
  public final TextView storeItemDetailsSecondaryPriceTextView;

  @NonNull
  public final ImageView storeItemImageView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout storeItemRoot;

  @NonNull
  public final TextView storeItemSubtitleTextView;

  @NonNull
  public final TextView storeItemTitleTextView;

  private EpoxyModelStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeItemDetailsOrTextView,
      @NonNull ImageView storeItemDetailsPrimaryPriceImageView,
      @NonNull TextView storeItemDetailsPrimaryPriceTextView,
      @NonNull ImageView storeItemDetailsSecondaryPriceImageView,
      @NonNull TextView storeItemDetailsSecondaryPriceTextView,
      @NonNull ImageView storeItemImageView, @NonNull ConstraintLayout storeItemRoot,
      @NonNull TextView storeItemSubtitleTextView, @NonNull TextView storeItemTitleTextView) {
    this.rootView = rootView;
    this.storeItemDetailsOrTextView = storeItemDetailsOrTextView;
    this.storeItemDetailsPrimaryPriceImageView = storeItemDetailsPrimaryPriceImageView;
    this.storeItemDetailsPrimaryPriceTextView = storeItemDetailsPrimaryPriceTextView;
    this.storeItemDetailsSecondaryPriceImageView = storeItemDetailsSecondaryPriceImageView;
    this.storeItemDetailsSecondaryPriceTextView = storeItemDetailsSecondaryPriceTextView;
    this.storeItemImageView = storeItemImageView;
    this.storeItemRoot = storeItemRoot;
    this.storeItemSubtitleTextView = storeItemSubtitleTextView;
    this.storeItemTitleTextView = storeItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that adding to the parent happens only through addView
    // below; a true attachToParent with a null parent throws NullPointerException there.
    View view = inflater.inflate(R.layout.epoxy_model_store_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EpoxyModelStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight lookups breaks out on null, leaving id at the ID just tried, so the
    // message names the first missing view in this order. For example, if the first six succeed
    // and the subtitle view is absent, the error names store_item_subtitle_text_view and the title
    // lookup never runs.
    missingId: {
      id = R.id.store_item_details_or_text_view;
      TextView storeItemDetailsOrTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsOrTextView == null) {
        break missingId;
      }

      id = R.id.store_item_details_primary_price_image_view;
      // The lookup's result type is inferred from the variable, so a view with this ID of another
      // class fails with ClassCastException here rather than yielding null.
      ImageView storeItemDetailsPrimaryPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsPrimaryPriceImageView == null) {
        break missingId;
      }

      id = R.id.store_item_details_primary_price_text_view;
      TextView storeItemDetailsPrimaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsPrimaryPriceTextView == null) {
        break missingId;
      }

      id = R.id.store_item_details_secondary_price_image_view;
      ImageView storeItemDetailsSecondaryPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsSecondaryPriceImageView == null) {
        break missingId;
      }

      id = R.id.store_item_details_secondary_price_text_view;
      TextView storeItemDetailsSecondaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsSecondaryPriceTextView == null) {
        break missingId;
      }

      id = R.id.store_item_image_view;
      ImageView storeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemImageView == null) {
        break missingId;
      }

      // This cast runs after six lookups have succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException before the subtitle and title lookups.
      ConstraintLayout storeItemRoot = (ConstraintLayout) rootView;

      id = R.id.store_item_subtitle_text_view;
      TextView storeItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.store_item_title_text_view;
      TextView storeItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeItemTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelStoreItemBinding((ConstraintLayout) rootView,
          storeItemDetailsOrTextView, storeItemDetailsPrimaryPriceImageView,
          storeItemDetailsPrimaryPriceTextView, storeItemDetailsSecondaryPriceImageView,
          storeItemDetailsSecondaryPriceTextView, storeItemImageView, storeItemRoot,
          storeItemSubtitleTextView, storeItemTitleTextView);
    }
    // getResourceName returns the full package:id/entry form of the ID left in id, which becomes
    // the suffix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
