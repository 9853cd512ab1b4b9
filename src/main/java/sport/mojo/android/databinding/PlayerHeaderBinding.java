/*
 * Binds the player_header layout, so callers get its avatar, card, icon, name and player-info
 * views as typed, non-null fields. inflate builds the view tree from the layout and hands it to
 * bind. bind may also be called directly on a root inflated elsewhere. It finds each child by id
 * and constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import sport.mojo.android.view.AvatarView;

public final class PlayerHeaderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView playerHeaderAvatarView;

  @NonNull
  public final MaterialCardView playerHeaderCardView;

  @NonNull
  public final ImageView playerHeaderIconImageView;

  @NonNull
  public final TextView playerHeaderNameTextView;

  @NonNull
  public final TextView playerHeaderPlayerInfoTextView;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private PlayerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView playerHeaderAvatarView, @NonNull MaterialCardView playerHeaderCardView,
      @NonNull ImageView playerHeaderIconImageView, @NonNull TextView playerHeaderNameTextView,
      @NonNull TextView playerHeaderPlayerInfoTextView) {
    this.rootView = rootView;
    this.playerHeaderAvatarView = playerHeaderAvatarView;
    this.playerHeaderCardView = playerHeaderCardView;
    this.playerHeaderIconImageView = playerHeaderIconImageView;
    this.playerHeaderNameTextView = playerHeaderNameTextView;
    this.playerHeaderPlayerInfoTextView = playerHeaderPlayerInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params match the container while
    // adding stays explicit below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.player_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error path after the block can name the absent child.
    // For example, a layout lacking the icon view gets past the avatar and card lookups, then
    // fails with the resource name of player_header_icon_image_view.
    missingId: {
      id = R.id.player_header_avatar_view;
      AvatarView playerHeaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderAvatarView == null) {
        break missingId;
      }

      id = R.id.player_header_card_view;
      // Typed as MaterialCardView. The lookup returns any view with this id, so a view of another
      // class in the layout fails here with ClassCastException.
      MaterialCardView playerHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderCardView == null) {
        break missingId;
      }

      id = R.id.player_header_icon_image_view;
      ImageView playerHeaderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderIconImageView == null) {
        break missingId;
      }

      id = R.id.player_header_name_text_view;
      TextView playerHeaderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderNameTextView == null) {
        break missingId;
      }

      id = R.id.player_header_player_info_text_view;
      TextView playerHeaderPlayerInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderPlayerInfoTextView == null) {
        break missingId;
      }

      // The name and player-info views are both TextViews, so swapping these two arguments would
      // compile and silently exchange the fields.
      return new PlayerHeaderBinding((ConstraintLayout) rootView, playerHeaderAvatarView,
          playerHeaderCardView, playerHeaderIconImageView, playerHeaderNameTextView,
          playerHeaderPlayerInfoTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
