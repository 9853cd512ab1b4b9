/*
 * Binds the five views of the kid onboarding prompt layout (an image, a title, a toolbar and two
 * MaterialButtons) to typed fields. inflate builds the tree and passes it to bind. bind checks
 * each id in order, constructs the binding when all are present, and otherwise throws naming the
 * first absent id.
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

public final class FragmentTeamOnboardKidPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView teamOnboardKidImageView;

  /**
   * The no and yes buttons share the MaterialButton type, so swapping them in the constructor call
   * would still compile.
   */
  @NonNull
  public final MaterialButton teamOnboardKidPromptNoButton;

  @NonNull
  public final TextView teamOnboardKidPromptTitle;

  @NonNull
  public final MaterialToolbar teamOnboardKidPromptToolbar;

  @NonNull
  public final MaterialButton teamOnboardKidPromptYesButton;

  /**
   * Only bind calls this, and its parameter order follows the lookup order in bind.
   */
  private FragmentTeamOnboardKidPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView teamOnboardKidImageView,
      @NonNull MaterialButton teamOnboardKidPromptNoButton,
      @NonNull TextView teamOnboardKidPromptTitle,
      @NonNull MaterialToolbar teamOnboardKidPromptToolbar,
      @NonNull MaterialButton teamOnboardKidPromptYesButton) {
    this.rootView = rootView;
    this.teamOnboardKidImageView = teamOnboardKidImageView;
    this.teamOnboardKidPromptNoButton = teamOnboardKidPromptNoButton;
    this.teamOnboardKidPromptTitle = teamOnboardKidPromptTitle;
    this.teamOnboardKidPromptToolbar = teamOnboardKidPromptToolbar;
    this.teamOnboardKidPromptYesButton = teamOnboardKidPromptYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamOnboardKidPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOnboardKidPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only once, through the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_team_onboard_kid_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the inflated layout surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOnboardKidPromptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Checks run in the order image, no button, title, toolbar, yes button, and a null result
    // breaks out with id unchanged. Example: with only team_onboard_kid_prompt_yes_button absent,
    // four checks pass and the fifth breaks, so the throw names that id.
    missingId: {
      id = R.id.team_onboard_kid_image_view;
      ImageView teamOnboardKidImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidImageView == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_prompt_no_button;
      MaterialButton teamOnboardKidPromptNoButton = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidPromptNoButton == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_prompt_title;
      TextView teamOnboardKidPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidPromptTitle == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_prompt_toolbar;
      MaterialToolbar teamOnboardKidPromptToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidPromptToolbar == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_prompt_yes_button;
      MaterialButton teamOnboardKidPromptYesButton = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidPromptYesButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentTeamOnboardKidPromptBinding((ConstraintLayout) rootView,
          teamOnboardKidImageView, teamOnboardKidPromptNoButton, teamOnboardKidPromptTitle,
          teamOnboardKidPromptToolbar, teamOnboardKidPromptYesButton);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
