/*
 * Binds the five views of the coach join prompt layout to typed fields. inflate produces the tree
 * and passes it to bind. bind checks each id in order and constructs the binding only when all
 * five are present; otherwise it throws naming the first absent id.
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
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentTeamJoinCoachPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, unlike the yes button below, which is a LoadingButton; callers must use
   * the matching type for each.
   */
  @NonNull
  public final MaterialButton teamJoinCoachPromptNoButton;

  @NonNull
  public final TextView teamJoinCoachPromptTitle;

  @NonNull
  public final MaterialToolbar teamJoinCoachPromptToolbar;

  @NonNull
  public final LoadingButton teamJoinCoachPromptYesButton;

  @NonNull
  public final ImageView teamJoinImageView;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private FragmentTeamJoinCoachPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamJoinCoachPromptNoButton,
      @NonNull TextView teamJoinCoachPromptTitle,
      @NonNull MaterialToolbar teamJoinCoachPromptToolbar,
      @NonNull LoadingButton teamJoinCoachPromptYesButton,
      @NonNull ImageView teamJoinImageView) {
    this.rootView = rootView;
    this.teamJoinCoachPromptNoButton = teamJoinCoachPromptNoButton;
    this.teamJoinCoachPromptTitle = teamJoinCoachPromptTitle;
    this.teamJoinCoachPromptToolbar = teamJoinCoachPromptToolbar;
    this.teamJoinCoachPromptYesButton = teamJoinCoachPromptYesButton;
    this.teamJoinImageView = teamJoinImageView;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, which is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamJoinCoachPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamJoinCoachPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the root is added by
    // hand below. parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_team_join_coach_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamJoinCoachPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups run in field order, so the first absent id in that order is the one reported. For
    // example, with only the toolbar missing, the no button and title pass, the third check
    // breaks, and id holds team_join_coach_prompt_toolbar.
    missingId: {
      id = R.id.team_join_coach_prompt_no_button;
      MaterialButton teamJoinCoachPromptNoButton = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCoachPromptNoButton == null) {
        break missingId;
      }

      id = R.id.team_join_coach_prompt_title;
      TextView teamJoinCoachPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCoachPromptTitle == null) {
        break missingId;
      }

      id = R.id.team_join_coach_prompt_toolbar;
      MaterialToolbar teamJoinCoachPromptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCoachPromptToolbar == null) {
        break missingId;
      }

      id = R.id.team_join_coach_prompt_yes_button;
      LoadingButton teamJoinCoachPromptYesButton = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCoachPromptYesButton == null) {
        break missingId;
      }

      id = R.id.team_join_image_view;
      ImageView teamJoinImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTeamJoinCoachPromptBinding((ConstraintLayout) rootView,
          teamJoinCoachPromptNoButton, teamJoinCoachPromptTitle, teamJoinCoachPromptToolbar,
          teamJoinCoachPromptYesButton, teamJoinImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes an incomplete layout fail at bind time rather than at the first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
