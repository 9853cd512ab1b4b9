/*
 * Wraps the epoxy_model_filter_list_list_item layout, exposing eleven child views plus the root:
 * image views for badges, icons and the picture, text views for name, description and station, a
 * divider and two nested ConstraintLayouts. inflate builds the layout and calls bind, which looks
 * up every child by id, stops at the first absent one and throws with its name, and otherwise
 * constructs the holder. Every field is final and set once, so a holder keeps pointing at one
 * inflated row.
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

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelFilterListListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, unlike filterListListItemRoot, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout filterListListItemBadgeContainer;

  @NonNull
  public final ImageView filterListListItemBadgeDuration;

  @NonNull
  public final ImageView filterListListItemBadgeLocked;

  @NonNull
  public final ConstraintLayout filterListListItemContainer;

  @NonNull
  public final TextView filterListListItemDescriptionTextView;

  @NonNull
  public final MaterialDivider filterListListItemDivider;

  @NonNull
  public final ImageView filterListListItemEndIcon;

  @NonNull
  public final ImageView filterListListItemImageView;

  @NonNull
  public final TextView filterListListItemNameTextView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout filterListListItemRoot;

  @NonNull
  public final ImageView filterListListItemSavedIcon;

  @NonNull
  public final TextView filterListListItemStationTextView;

  /**
   * Thirteen parameters in bind's argument order; five are ImageView, three TextView and four
   * ConstraintLayout, so a reordering within a type still compiles yet binds the wrong views.
   */
  private EpoxyModelFilterListListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterListListItemBadgeContainer,
      @NonNull ImageView filterListListItemBadgeDuration,
      @NonNull ImageView filterListListItemBadgeLocked,
      @NonNull ConstraintLayout filterListListItemContainer,
      @NonNull TextView filterListListItemDescriptionTextView,
      @NonNull MaterialDivider filterListListItemDivider,
      @NonNull ImageView filterListListItemEndIcon, @NonNull ImageView filterListListItemImageView,
      @NonNull TextView filterListListItemNameTextView,
      @NonNull ConstraintLayout filterListListItemRoot,
      @NonNull ImageView filterListListItemSavedIcon,
      @NonNull TextView filterListListItemStationTextView) {
    // Fields are assigned one to one from the parameters with no checks, since bind has already
    // verified every view.
    this.rootView = rootView;
    this.filterListListItemBadgeContainer = filterListListItemBadgeContainer;
    this.filterListListItemBadgeDuration = filterListListItemBadgeDuration;
    this.filterListListItemBadgeLocked = filterListListItemBadgeLocked;
    this.filterListListItemContainer = filterListListItemContainer;
    this.filterListListItemDescriptionTextView = filterListListItemDescriptionTextView;
    this.filterListListItemDivider = filterListListItemDivider;
    this.filterListListItemEndIcon = filterListListItemEndIcon;
    this.filterListListItemImageView = filterListListItemImageView;
    this.filterListListItemNameTextView = filterListListItemNameTextView;
    this.filterListListItemRoot = filterListListItemRoot;
    this.filterListListItemSavedIcon = filterListListItemSavedIcon;
    this.filterListListItemStationTextView = filterListListItemStationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is returned detached and the root's layout params from the
   * XML have no container to resolve against.
   */
  @NonNull
  public static EpoxyModelFilterListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelFilterListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_filter_list_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelFilterListListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field-name order, badge container first and station text view last; changing
    // that order changes which id the exception reports when several views are missing.
    missingId: {
      id = R.id.filter_list_list_item_badge_container;
      // findChildViewById infers its return type from the variable, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      ConstraintLayout filterListListItemBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemBadgeContainer == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_badge_duration;
      ImageView filterListListItemBadgeDuration = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemBadgeDuration == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_badge_locked;
      ImageView filterListListItemBadgeLocked = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemBadgeLocked == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_container;
      ConstraintLayout filterListListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemContainer == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_description_text_view;
      TextView filterListListItemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_divider;
      MaterialDivider filterListListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemDivider == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_end_icon;
      ImageView filterListListItemEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemEndIcon == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_image_view;
      ImageView filterListListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemImageView == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_name_text_view;
      TextView filterListListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemNameTextView == null) {
        break missingId;
      }

      // The root is cast here, after nine lookups succeed, so a root that is not a
      // ConstraintLayout is only detected when those nine children exist.
      ConstraintLayout filterListListItemRoot = (ConstraintLayout) rootView;

      id = R.id.filter_list_list_item_saved_icon;
      ImageView filterListListItemSavedIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemSavedIcon == null) {
        break missingId;
      }

      id = R.id.filter_list_list_item_station_text_view;
      TextView filterListListItemStationTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterListListItemStationTextView == null) {
        // Example: with only the station text view missing, the ten earlier lookups pass, id is
        // left at R.id.filter_list_list_item_station_text_view, and the message names that view.
        break missingId;
      }

      return new EpoxyModelFilterListListItemBinding((ConstraintLayout) rootView,
          filterListListItemBadgeContainer, filterListListItemBadgeDuration,
          filterListListItemBadgeLocked, filterListListItemContainer,
          filterListListItemDescriptionTextView, filterListListItemDivider,
          filterListListItemEndIcon, filterListListItemImageView, filterListListItemNameTextView,
          filterListListItemRoot, filterListListItemSavedIcon, filterListListItemStationTextView);
    }
    // Reachable only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
