/*
 * Binds the eight views of the join confirmation layout to typed fields. These include a nested
 * content container, a background and a logo image, two MaterialButtons and a LoadingButton.
 * Callers inflate through either inflate overload, both of which finish in bind, or call bind on
 * an existing root. bind finds each id in turn and builds the binding only if all eight exist; the
 * first absent id stops the search and is named in the thrown exception.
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
import sport.mojo.android.view.LoadingButton;

public final class FragmentTeamJoinConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed and looked up as a MaterialButton. A view of another class at this id fails bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialButton teamJoinConfirmAlreadyTextView;

  @NonNull
  public final ImageView teamJoinConfirmBackground;

  @NonNull
  public final LoadingButton teamJoinConfirmButton;

  /**
   * A descendant ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout teamJoinConfirmContent;

  @NonNull
  public final ImageView teamJoinConfirmLogoImageView;

  @NonNull
  public final TextView teamJoinConfirmMessageTextView;

  @NonNull
  public final MaterialButton teamJoinConfirmNavigationButton;

  @NonNull
  public final TextView teamJoinConfirmTeamNameTextView;

  /**
   * Several parameters share types (two ImageViews, two TextViews and two MaterialButtons), so the
   * order must match the call in bind. A swap would still compile.
   */
  private FragmentTeamJoinConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamJoinConfirmAlreadyTextView,
      @NonNull ImageView teamJoinConfirmBackground, @NonNull LoadingButton teamJoinConfirmButton,
      @NonNull ConstraintLayout teamJoinConfirmContent,
      @NonNull ImageView teamJoinConfirmLogoImageView,
      @NonNull TextView teamJoinConfirmMessageTextView,
      @NonNull MaterialButton teamJoinConfirmNavigationButton,
      @NonNull TextView teamJoinConfirmTeamNameTextView) {
    this.rootView = rootView;
    this.teamJoinConfirmAlreadyTextView = teamJoinConfirmAlreadyTextView;
    this.teamJoinConfirmBackground = teamJoinConfirmBackground;
    this.teamJoinConfirmButton = teamJoinConfirmButton;
    this.teamJoinConfirmContent = teamJoinConfirmContent;
    this.teamJoinConfirmLogoImageView = teamJoinConfirmLogoImageView;
    this.teamJoinConfirmMessageTextView = teamJoinConfirmMessageTextView;
    this.teamJoinConfirmNavigationButton = teamJoinConfirmNavigationButton;
    this.teamJoinConfirmTeamNameTextView = teamJoinConfirmTeamNameTextView;
  }

  /**
   * Returns the root passed to bind, which the cast there guarantees is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamJoinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamJoinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches. The addView below does that, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_team_join_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamJoinConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Each break leaves id at the failing lookup and jumps to the throw; the return inside is the
    // only other exit. Example: if the logo and team name views are both absent, checks one to
    // four pass, the fifth breaks, and team_join_confirm_logo_image_view is reported.
    missingId: {
      id = R.id.team_join_confirm_already_text_view;
      MaterialButton teamJoinConfirmAlreadyTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmAlreadyTextView == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_background;
      ImageView teamJoinConfirmBackground = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmBackground == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_button;
      LoadingButton teamJoinConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmButton == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_content;
      ConstraintLayout teamJoinConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmContent == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_logo_image_view;
      ImageView teamJoinConfirmLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmLogoImageView == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_message_text_view;
      TextView teamJoinConfirmMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmMessageTextView == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_navigation_button;
      MaterialButton teamJoinConfirmNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmNavigationButton == null) {
        break missingId;
      }

      id = R.id.team_join_confirm_team_name_text_view;
      TextView teamJoinConfirmTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinConfirmTeamNameTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast fails with ClassCastException
      // if the layout's outermost view is not a ConstraintLayout.
      return new FragmentTeamJoinConfirmBinding((ConstraintLayout) rootView,
          teamJoinConfirmAlreadyTextView, teamJoinConfirmBackground, teamJoinConfirmButton,
          teamJoinConfirmContent, teamJoinConfirmLogoImageView, teamJoinConfirmMessageTextView,
          teamJoinConfirmNavigationButton, teamJoinConfirmTeamNameTextView);
    }
    // Resolves id to its resource name for the message; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
