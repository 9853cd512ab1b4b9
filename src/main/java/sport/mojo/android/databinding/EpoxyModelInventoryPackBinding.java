/*
 * Binds the inventory pack layout, a ConstraintLayout root, to an object exposing an inner content
 * ConstraintLayout, an image view and three text views (quantity, subtitle, title). Both inflate
 * overloads end in bind. bind resolves the five children by id in a fixed order and stops at the
 * first missing one with an exception. It casts the root only when calling the private
 * constructor.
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

public final class EpoxyModelInventoryPackBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from inventoryPackContent, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root by inventory_pack_content, not the root itself.
   */
  @NonNull
  public final ConstraintLayout inventoryPackContent;

  @NonNull
  public final ImageView inventoryPackImageView;

  @NonNull
  public final TextView inventoryPackQuantityTextView;

  @NonNull
  public final TextView inventoryPackSubtitleTextView;

  @NonNull
  public final TextView inventoryPackTitleTextView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private EpoxyModelInventoryPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inventoryPackContent,
      @NonNull ImageView inventoryPackImageView,
      @NonNull TextView inventoryPackQuantityTextView,
      @NonNull TextView inventoryPackSubtitleTextView,
      @NonNull TextView inventoryPackTitleTextView) {
    this.rootView = rootView;
    this.inventoryPackContent = inventoryPackContent;
    this.inventoryPackImageView = inventoryPackImageView;
    this.inventoryPackQuantityTextView = inventoryPackQuantityTextView;
    this.inventoryPackSubtitleTextView = inventoryPackSubtitleTextView;
    this.inventoryPackTitleTextView = inventoryPackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelInventoryPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelInventoryPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root, not the parent, and
    // attaches afterwards only when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.epoxy_model_inventory_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelInventoryPackBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // The first failed lookup in this order is the one reported: with only the subtitle and title
    // missing, the message names inventory_pack_subtitle_text_view.
    missingId: {
      id = R.id.inventory_pack_content;
      ConstraintLayout inventoryPackContent = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPackContent == null) {
        break missingId;
      }

      id = R.id.inventory_pack_image_view;
      ImageView inventoryPackImageView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPackImageView == null) {
        break missingId;
      }

      id = R.id.inventory_pack_quantity_text_view;
      TextView inventoryPackQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPackQuantityTextView == null) {
        break missingId;
      }

      id = R.id.inventory_pack_subtitle_text_view;
      TextView inventoryPackSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPackSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.inventory_pack_title_text_view;
      TextView inventoryPackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPackTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded, so a non-ConstraintLayout root
      // surfaces as ClassCastException rather than the missing-view message.
      return new EpoxyModelInventoryPackBinding((ConstraintLayout) rootView, inventoryPackContent,
          inventoryPackImageView, inventoryPackQuantityTextView, inventoryPackSubtitleTextView,
          inventoryPackTitleTextView);
    }
    // Turns the numeric id that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
