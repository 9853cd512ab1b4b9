/*
 * Wraps the epoxy_model_drawer_item_full_card layout in a holder with typed fields for its badge
 * and item image views. Both inflate variants inflate the layout and pass the root to bind, which
 * finds each required child by id and builds the holder. Callers read views from the public
 * fields, and getRoot returns the root. The root must be a ConstraintLayout, and a missing child
 * makes bind throw rather than return a partial holder.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;

public final class EpoxyModelDrawerItemFullCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerItemFullCardBadgeImageView;

  @NonNull
  public final ImageView drawerItemFullCardItemImageView;

  @NonNull
  public final ConstraintLayout drawerItemFullCardRootView;

  private EpoxyModelDrawerItemFullCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerItemFullCardBadgeImageView,
      @NonNull ImageView drawerItemFullCardItemImageView,
      @NonNull ConstraintLayout drawerItemFullCardRootView) {
    this.rootView = rootView;
    this.drawerItemFullCardBadgeImageView = drawerItemFullCardBadgeImageView;
    this.drawerItemFullCardItemImageView = drawerItemFullCardItemImageView;
    this.drawerItemFullCardRootView = drawerItemFullCardRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelDrawerItemFullCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelDrawerItemFullCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout root itself; attaching is left to addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.epoxy_model_drawer_item_full_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelDrawerItemFullCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.drawer_item_full_card_badge_image_view;
      ImageView drawerItemFullCardBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemFullCardBadgeImageView == null) {
        break missingId;
      }

      id = R.id.drawer_item_full_card_item_image_view;
      ImageView drawerItemFullCardItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemFullCardItemImageView == null) {
        break missingId;
      }

      ConstraintLayout drawerItemFullCardRootView = (ConstraintLayout) rootView;

      return new EpoxyModelDrawerItemFullCardBinding((ConstraintLayout) rootView,
          drawerItemFullCardBadgeImageView, drawerItemFullCardItemImageView,
          drawerItemFullCardRootView);
    }
    // Example: if both images are missing, the badge lookup breaks first, so the message names
    // only the badge id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
