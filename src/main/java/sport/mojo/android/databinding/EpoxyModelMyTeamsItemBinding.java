/*
 * Wraps the my-teams item layout, rooted at a MaterialCardView, and exposes nine child views plus
 * the card itself as final fields. Both inflate methods end in bind. bind looks up the nine
 * children by id in declaration order and stops at the first one missing, throwing with its
 * resource name. Otherwise it passes all ten views to the private constructor. The card field and
 * rootView hold the same object, which is taken by cast rather than lookup.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import sport.mojo.android.R;

public final class EpoxyModelMyTeamsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView myTeamsItemActiveImageView;

  @NonNull
  public final ImageView myTeamsItemBackgroundImageView;

  /**
   * Refers to the same view as rootView, so the card is reachable through this field or through
   * getRoot.
   */
  @NonNull
  public final MaterialCardView myTeamsItemCardView;

  @NonNull
  public final MaterialButton myTeamsItemInviteButton;

  @NonNull
  public final TextView myTeamsItemInviteLabelTextView;

  @NonNull
  public final TextView myTeamsItemSeasonNameTextView;

  @NonNull
  public final TextView myTeamsItemTeamNameTextView;

  /**
   * Required like every other child. A layout lacking this container fails bind rather than
   * yielding a binding with a null field.
   */
  @NonNull
  public final ConstraintLayout myTeamsItemUnreadMessageCountContainer;

  @NonNull
  public final ImageView myTeamsItemUnreadMessageCountImageView;

  @NonNull
  public final TextView myTeamsItemUnreadMessageCountTextView;

  private EpoxyModelMyTeamsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView myTeamsItemActiveImageView,
      @NonNull ImageView myTeamsItemBackgroundImageView,
      @NonNull MaterialCardView myTeamsItemCardView, @NonNull MaterialButton myTeamsItemInviteButton,
      @NonNull TextView myTeamsItemInviteLabelTextView,
      @NonNull TextView myTeamsItemSeasonNameTextView,
      @NonNull TextView myTeamsItemTeamNameTextView,
      @NonNull ConstraintLayout myTeamsItemUnreadMessageCountContainer,
      @NonNull ImageView myTeamsItemUnreadMessageCountImageView,
      @NonNull TextView myTeamsItemUnreadMessageCountTextView) {
    this.rootView = rootView;
    this.myTeamsItemActiveImageView = myTeamsItemActiveImageView;
    this.myTeamsItemBackgroundImageView = myTeamsItemBackgroundImageView;
    this.myTeamsItemCardView = myTeamsItemCardView;
    this.myTeamsItemInviteButton = myTeamsItemInviteButton;
    this.myTeamsItemInviteLabelTextView = myTeamsItemInviteLabelTextView;
    this.myTeamsItemSeasonNameTextView = myTeamsItemSeasonNameTextView;
    this.myTeamsItemTeamNameTextView = myTeamsItemTeamNameTextView;
    this.myTeamsItemUnreadMessageCountContainer = myTeamsItemUnreadMessageCountContainer;
    this.myTeamsItemUnreadMessageCountImageView = myTeamsItemUnreadMessageCountImageView;
    this.myTeamsItemUnreadMessageCountTextView = myTeamsItemUnreadMessageCountTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMyTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMyTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card rather than parent, so bind receives the layout root. The addView
    // below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_my_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMyTeamsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when the block is left it names the failing child.
    // For example, if the invite button is found but the invite label is not, the message names
    // the label's id, and the later lookups never run.
    missingId: {
      id = R.id.my_teams_item_active_image_view;
      // The generic lookup casts its result to ImageView on assignment. A view with this id but
      // another type throws ClassCastException instead of the missing-view error.
      ImageView myTeamsItemActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemActiveImageView == null) {
        break missingId;
      }

      id = R.id.my_teams_item_background_image_view;
      ImageView myTeamsItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemBackgroundImageView == null) {
        break missingId;
      }

      // The card is taken from the root by a cast placed between lookups, and it does not set id.
      // A root that is not a MaterialCardView therefore throws ClassCastException, not the
      // missing-view error.
      MaterialCardView myTeamsItemCardView = (MaterialCardView) rootView;

      id = R.id.my_teams_item_invite_button;
      MaterialButton myTeamsItemInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemInviteButton == null) {
        break missingId;
      }

      id = R.id.my_teams_item_invite_label_text_view;
      TextView myTeamsItemInviteLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemInviteLabelTextView == null) {
        break missingId;
      }

      id = R.id.my_teams_item_season_name_text_view;
      TextView myTeamsItemSeasonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemSeasonNameTextView == null) {
        break missingId;
      }

      id = R.id.my_teams_item_team_name_text_view;
      TextView myTeamsItemTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemTeamNameTextView == null) {
        break missingId;
      }

      // The container, its image and its text are each searched from rootView rather than from the
      // container, so each is found wherever it sits under the root.
      id = R.id.my_teams_item_unread_message_count_container;
      ConstraintLayout myTeamsItemUnreadMessageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemUnreadMessageCountContainer == null) {
        break missingId;
      }

      id = R.id.my_teams_item_unread_message_count_image_view;
      ImageView myTeamsItemUnreadMessageCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemUnreadMessageCountImageView == null) {
        break missingId;
      }

      id = R.id.my_teams_item_unread_message_count_text_view;
      TextView myTeamsItemUnreadMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsItemUnreadMessageCountTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every field the constructor
      // stores is non-null.
      return new EpoxyModelMyTeamsItemBinding((MaterialCardView) rootView,
          myTeamsItemActiveImageView, myTeamsItemBackgroundImageView, myTeamsItemCardView,
          myTeamsItemInviteButton, myTeamsItemInviteLabelTextView, myTeamsItemSeasonNameTextView,
          myTeamsItemTeamNameTextView, myTeamsItemUnreadMessageCountContainer,
          myTeamsItemUnreadMessageCountImageView, myTeamsItemUnreadMessageCountTextView);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
