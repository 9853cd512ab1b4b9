/*
 * Wraps the epoxy_model_drawer_item_square layout in a holder exposing its badge and item image
 * views and its quantity text view. inflate creates the layout and calls bind. bind looks up the
 * three children by id in a fixed order, casts the root to ConstraintLayout and passes everything
 * to the private constructor, so a holder exists only when every child was found. getRoot and
 * drawerItemSquareRootView give back the same view.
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

public final class EpoxyModelDrawerItemSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerItemSquareBadgeImageView;

  @NonNull
  public final ImageView drawerItemSquareItemImageView;

  @NonNull
  public final TextView drawerItemSquareQuantityTextView;

  @NonNull
  public final ConstraintLayout drawerItemSquareRootView;

  /**
   * Parameter order must match the argument order in bind; the two ImageView parameters share a
   * type, so swapping them would still compile but bind the wrong views.
   */
  private EpoxyModelDrawerItemSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerItemSquareBadgeImageView,
      @NonNull ImageView drawerItemSquareItemImageView,
      @NonNull TextView drawerItemSquareQuantityTextView,
      @NonNull ConstraintLayout drawerItemSquareRootView) {
    this.rootView = rootView;
    this.drawerItemSquareBadgeImageView = drawerItemSquareBadgeImageView;
    this.drawerItemSquareItemImageView = drawerItemSquareItemImageView;
    this.drawerItemSquareQuantityTextView = drawerItemSquareQuantityTextView;
    this.drawerItemSquareRootView = drawerItemSquareRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelDrawerItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelDrawerItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_drawer_item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelDrawerItemSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.drawer_item_square_badge_image_view;
      // findChildViewById returns null when no child has this id; the null check turns that into
      // the break below rather than an exception here.
      ImageView drawerItemSquareBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemSquareBadgeImageView == null) {
        break missingId;
      }

      id = R.id.drawer_item_square_item_image_view;
      ImageView drawerItemSquareItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemSquareItemImageView == null) {
        break missingId;
      }

      id = R.id.drawer_item_square_quantity_text_view;
      TextView drawerItemSquareQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemSquareQuantityTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three children were found.
      ConstraintLayout drawerItemSquareRootView = (ConstraintLayout) rootView;

      return new EpoxyModelDrawerItemSquareBinding((ConstraintLayout) rootView,
          drawerItemSquareBadgeImageView, drawerItemSquareItemImageView,
          drawerItemSquareQuantityTextView, drawerItemSquareRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
