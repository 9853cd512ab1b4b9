/*
 * Wraps the past-team item layout, a MaterialCardView root with seven looked-up children, and
 * exposes them plus the card as final fields. Both inflate methods end in bind. bind finds the
 * children by id one at a time, stops at the first one absent and throws a NullPointerException
 * naming it, and otherwise builds the binding. It mirrors the current-team item but has no invite
 * button or invite label.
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

public final class EpoxyModelMyTeamsPastTeamItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView myTeamsPastTeamItemActiveImageView;

  @NonNull
  public final ImageView myTeamsPastTeamItemBackgroundImageView;

  /**
   * The same object as rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final MaterialCardView myTeamsPastTeamItemCardView;

  @NonNull
  public final TextView myTeamsPastTeamItemSeasonNameTextView;

  @NonNull
  public final TextView myTeamsPastTeamItemTeamNameTextView;

  /**
   * A required ConstraintLayout child. If it is missing, bind throws, so the field is never null.
   */
  @NonNull
  public final ConstraintLayout myTeamsPastTeamItemUnreadMessageCountContainer;

  @NonNull
  public final ImageView myTeamsPastTeamItemUnreadMessageCountImageView;

  @NonNull
  public final TextView myTeamsPastTeamItemUnreadMessageCountTextView;

  private EpoxyModelMyTeamsPastTeamItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView myTeamsPastTeamItemActiveImageView,
      @NonNull ImageView myTeamsPastTeamItemBackgroundImageView,
      @NonNull MaterialCardView myTeamsPastTeamItemCardView,
      @NonNull TextView myTeamsPastTeamItemSeasonNameTextView,
      @NonNull TextView myTeamsPastTeamItemTeamNameTextView,
      @NonNull ConstraintLayout myTeamsPastTeamItemUnreadMessageCountContainer,
      @NonNull ImageView myTeamsPastTeamItemUnreadMessageCountImageView,
      @NonNull TextView myTeamsPastTeamItemUnreadMessageCountTextView) {
    this.rootView = rootView;
    this.myTeamsPastTeamItemActiveImageView = myTeamsPastTeamItemActiveImageView;
    this.myTeamsPastTeamItemBackgroundImageView = myTeamsPastTeamItemBackgroundImageView;
    this.myTeamsPastTeamItemCardView = myTeamsPastTeamItemCardView;
    this.myTeamsPastTeamItemSeasonNameTextView = myTeamsPastTeamItemSeasonNameTextView;
    this.myTeamsPastTeamItemTeamNameTextView = myTeamsPastTeamItemTeamNameTextView;
    this.myTeamsPastTeamItemUnreadMessageCountContainer = myTeamsPastTeamItemUnreadMessageCountContainer;
    this.myTeamsPastTeamItemUnreadMessageCountImageView = myTeamsPastTeamItemUnreadMessageCountImageView;
    this.myTeamsPastTeamItemUnreadMessageCountTextView = myTeamsPastTeamItemUnreadMessageCountTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelMyTeamsPastTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelMyTeamsPastTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card instead of parent, which is what bind expects. Attaching is
    // done below only on request, and a null parent would then fail at addView.
    View root = inflater.inflate(R.layout.epoxy_model_my_teams_past_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelMyTeamsPastTeamItemBinding bind(@NonNull View rootView) {
    int id;
    // id records which child is being sought, so after a break the error names it. For example, if
    // both images and the season name are found but the team name is not, the message names the
    // team name's id.
    missingId: {
      id = R.id.my_teams_past_team_item_active_image_view;
      // On assignment the generic result is cast to ImageView. A matching id on a view of another
      // type throws ClassCastException, not the missing-view error.
      ImageView myTeamsPastTeamItemActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemActiveImageView == null) {
        break missingId;
      }

      id = R.id.my_teams_past_team_item_background_image_view;
      ImageView myTeamsPastTeamItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemBackgroundImageView == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id untouched. A non-card root fails here with
      // ClassCastException even when the earlier lookups succeeded.
      MaterialCardView myTeamsPastTeamItemCardView = (MaterialCardView) rootView;

      id = R.id.my_teams_past_team_item_season_name_text_view;
      TextView myTeamsPastTeamItemSeasonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemSeasonNameTextView == null) {
        break missingId;
      }

      id = R.id.my_teams_past_team_item_team_name_text_view;
      TextView myTeamsPastTeamItemTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.my_teams_past_team_item_unread_message_count_container;
      ConstraintLayout myTeamsPastTeamItemUnreadMessageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemUnreadMessageCountContainer == null) {
        break missingId;
      }

      id = R.id.my_teams_past_team_item_unread_message_count_image_view;
      ImageView myTeamsPastTeamItemUnreadMessageCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemUnreadMessageCountImageView == null) {
        break missingId;
      }

      // The last required child. Once it is found, all seven lookups have succeeded and the
      // constructor receives only non-null views.
      id = R.id.my_teams_past_team_item_unread_message_count_text_view;
      TextView myTeamsPastTeamItemUnreadMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsPastTeamItemUnreadMessageCountTextView == null) {
        break missingId;
      }

      return new EpoxyModelMyTeamsPastTeamItemBinding((MaterialCardView) rootView,
          myTeamsPastTeamItemActiveImageView, myTeamsPastTeamItemBackgroundImageView,
          myTeamsPastTeamItemCardView, myTeamsPastTeamItemSeasonNameTextView,
          myTeamsPastTeamItemTeamNameTextView, myTeamsPastTeamItemUnreadMessageCountContainer,
          myTeamsPastTeamItemUnreadMessageCountImageView, myTeamsPastTeamItemUnreadMessageCountTextView);
    }
    // Resolves the last id tried into its resource name, which is appended to the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
