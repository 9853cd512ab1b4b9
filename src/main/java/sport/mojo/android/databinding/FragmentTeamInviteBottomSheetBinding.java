/*
 * Gives the team-invite bottom sheet's code typed access to its title, message, top image, pill,
 * and invite and decline buttons. inflate builds the tree from the layout and hands it to bind,
 * and bind may also be called on a tree built elsewhere. bind resolves the six children one id at
 * a time and constructs the binding only after all are found. Every public field of an instance is
 * therefore non-null, and each stays fixed because the fields are final.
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

import sport.mojo.android.R;

public final class FragmentTeamInviteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton teamInviteBottomSheetDeclineButton;

  @NonNull
  public final MaterialButton teamInviteBottomSheetInviteButton;

  @NonNull
  public final TextView teamInviteBottomSheetMessage;

  /**
   * This field is typed as a plain View, so whatever widget carries this id in the layout is
   * accepted without a cast failure.
   */
  @NonNull
  public final View teamInviteBottomSheetPill;

  @NonNull
  public final TextView teamInviteBottomSheetTitle;

  @NonNull
  public final ImageView teamInviteBottomSheetTopImage;

  private FragmentTeamInviteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamInviteBottomSheetDeclineButton,
      @NonNull MaterialButton teamInviteBottomSheetInviteButton,
      @NonNull TextView teamInviteBottomSheetMessage, @NonNull View teamInviteBottomSheetPill,
      @NonNull TextView teamInviteBottomSheetTitle,
      @NonNull ImageView teamInviteBottomSheetTopImage) {
    this.rootView = rootView;
    this.teamInviteBottomSheetDeclineButton = teamInviteBottomSheetDeclineButton;
    this.teamInviteBottomSheetInviteButton = teamInviteBottomSheetInviteButton;
    this.teamInviteBottomSheetMessage = teamInviteBottomSheetMessage;
    this.teamInviteBottomSheetPill = teamInviteBottomSheetPill;
    this.teamInviteBottomSheetTitle = teamInviteBottomSheetTitle;
    this.teamInviteBottomSheetTopImage = teamInviteBottomSheetTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container while still returning
    // it detached. When attachToParent is true, addView then attaches it, and that call fails if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_team_invite_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamInviteBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.team_invite_bottom_sheet_decline_button;
      // The result is cast to the declared type, so a view that exists under this id but has a
      // different class throws ClassCastException instead of taking the missing-view path.
      MaterialButton teamInviteBottomSheetDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetDeclineButton == null) {
        break missingId;
      }

      id = R.id.team_invite_bottom_sheet_invite_button;
      MaterialButton teamInviteBottomSheetInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetInviteButton == null) {
        break missingId;
      }

      id = R.id.team_invite_bottom_sheet_message;
      TextView teamInviteBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.team_invite_bottom_sheet_pill;
      View teamInviteBottomSheetPill = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetPill == null) {
        break missingId;
      }

      id = R.id.team_invite_bottom_sheet_title;
      TextView teamInviteBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.team_invite_bottom_sheet_top_image;
      ImageView teamInviteBottomSheetTopImage = ViewBindings.findChildViewById(rootView, id);
      if (teamInviteBottomSheetTopImage == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed, and the root must itself be a
      // ConstraintLayout for this cast to hold.
      return new FragmentTeamInviteBottomSheetBinding((ConstraintLayout) rootView,
          teamInviteBottomSheetDeclineButton, teamInviteBottomSheetInviteButton,
          teamInviteBottomSheetMessage, teamInviteBottomSheetPill, teamInviteBottomSheetTitle,
          teamInviteBottomSheetTopImage);
    }
    // Here id still holds the first id whose lookup returned null. For example, if the pill lookup
    // fails, the decline, invite and message checks have already passed, and the message names the
    // pill's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
