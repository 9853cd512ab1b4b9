/*
 * Binds the views of the team invite layout to typed public fields. Both inflate overloads end in
 * bind, and callers may also call bind on a root they inflated themselves. bind looks up ten child
 * views in a fixed order. It either builds the binding from all of them or throws naming the first
 * id it could not find, so a constructed binding never holds a null field.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentTeamInviteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to this type, so the layout's
   * outermost view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton teamInviteButton;

  @NonNull
  public final TextView teamInviteCoachBulletOneTextView;

  @NonNull
  public final TextView teamInviteCoachHeaderTextView;

  @NonNull
  public final ImageView teamInviteImageView;

  @NonNull
  public final TextView teamInviteParentBulletOneTextView;

  @NonNull
  public final TextView teamInviteParentBulletTwoTextView;

  @NonNull
  public final TextView teamInviteParentHeaderTextView;

  /**
   * Found by id under the root like the other fields, so this is a nested container and not
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout teamInviteTextContainer;

  @NonNull
  public final TextView teamInviteTitleTextView;

  @NonNull
  public final MaterialToolbar teamInviteToolbar;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragmentTeamInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton teamInviteButton,
      @NonNull TextView teamInviteCoachBulletOneTextView,
      @NonNull TextView teamInviteCoachHeaderTextView, @NonNull ImageView teamInviteImageView,
      @NonNull TextView teamInviteParentBulletOneTextView,
      @NonNull TextView teamInviteParentBulletTwoTextView,
      @NonNull TextView teamInviteParentHeaderTextView,
      @NonNull ConstraintLayout teamInviteTextContainer, @NonNull TextView teamInviteTitleTextView,
      @NonNull MaterialToolbar teamInviteToolbar) {
    this.rootView = rootView;
    this.teamInviteButton = teamInviteButton;
    this.teamInviteCoachBulletOneTextView = teamInviteCoachBulletOneTextView;
    this.teamInviteCoachHeaderTextView = teamInviteCoachHeaderTextView;
    this.teamInviteImageView = teamInviteImageView;
    this.teamInviteParentBulletOneTextView = teamInviteParentBulletOneTextView;
    this.teamInviteParentBulletTwoTextView = teamInviteParentBulletTwoTextView;
    this.teamInviteParentHeaderTextView = teamInviteParentHeaderTextView;
    this.teamInviteTextContainer = teamInviteTextContainer;
    this.teamInviteTitleTextView = teamInviteTitleTextView;
    this.teamInviteToolbar = teamInviteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each failed lookup breaks to the throw after this block, while the success path returns from
    // inside it. Example: if both team_invite_button and team_invite_toolbar are absent, the first
    // check breaks with id still holding the button's id, so only that name is reported.
    missingId: {
      id = R.id.team_invite_button;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on this assignment instead of being reported as missing.
      LoadingButton teamInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteButton == null) {
        break missingId;
      }

      id = R.id.team_invite_coach_bullet_one_text_view;
      TextView teamInviteCoachBulletOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteCoachBulletOneTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_coach_header_text_view;
      TextView teamInviteCoachHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteCoachHeaderTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_image_view;
      ImageView teamInviteImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteImageView == null) {
        break missingId;
      }

      id = R.id.team_invite_parent_bullet_one_text_view;
      TextView teamInviteParentBulletOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteParentBulletOneTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_parent_bullet_two_text_view;
      TextView teamInviteParentBulletTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteParentBulletTwoTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_parent_header_text_view;
      TextView teamInviteParentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteParentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_text_container;
      ConstraintLayout teamInviteTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteTextContainer == null) {
        break missingId;
      }

      id = R.id.team_invite_title_text_view;
      TextView teamInviteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteTitleTextView == null) {
        break missingId;
      }

      id = R.id.team_invite_toolbar;
      MaterialToolbar teamInviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteToolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view.
      return new FragmentTeamInviteBinding((ConstraintLayout) rootView, teamInviteButton,
          teamInviteCoachBulletOneTextView, teamInviteCoachHeaderTextView, teamInviteImageView,
          teamInviteParentBulletOneTextView, teamInviteParentBulletTwoTextView,
          teamInviteParentHeaderTextView, teamInviteTextContainer, teamInviteTitleTextView,
          teamInviteToolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
