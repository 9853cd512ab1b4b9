/*
 * Binds the six views of the join-by-code layout, including a scroll view and a TextField, to
 * typed fields on one object. The inflate overloads create the tree and delegate to bind. bind
 * resolves the ids one after another and builds the binding only when each was found; otherwise it
 * throws with the name of the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentTeamJoinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView teamJoinCodeDescriptionTextView;

  @NonNull
  public final ImageView teamJoinCodeImageView;

  /**
   * Found under the root, so the scroll view is a descendant of the ConstraintLayout root and not
   * the root itself.
   */
  @NonNull
  public final NestedScrollView teamJoinCodeScrollView;

  /**
   * The lookup only checks that a view exists at this id. Its class is checked by the assignment
   * in bind, which throws ClassCastException if the view is not a TextField.
   */
  @NonNull
  public final TextField teamJoinCodeTextField;

  @NonNull
  public final TextView teamJoinCodeTitleTextView;

  @NonNull
  public final MaterialToolbar teamJoinCodeToolbar;

  /**
   * Argument order must match the call at the end of bind. Two parameters share the TextView type,
   * so swapping them would still compile.
   */
  private FragmentTeamJoinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView teamJoinCodeDescriptionTextView,
      @NonNull ImageView teamJoinCodeImageView, @NonNull NestedScrollView teamJoinCodeScrollView,
      @NonNull TextField teamJoinCodeTextField, @NonNull TextView teamJoinCodeTitleTextView,
      @NonNull MaterialToolbar teamJoinCodeToolbar) {
    this.rootView = rootView;
    this.teamJoinCodeDescriptionTextView = teamJoinCodeDescriptionTextView;
    this.teamJoinCodeImageView = teamJoinCodeImageView;
    this.teamJoinCodeScrollView = teamJoinCodeScrollView;
    this.teamJoinCodeTextField = teamJoinCodeTextField;
    this.teamJoinCodeTitleTextView = teamJoinCodeTitleTextView;
    this.teamJoinCodeToolbar = teamJoinCodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout params.
    // Attaching happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_team_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamJoinCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // When a lookup returns null, break skips the return and falls through to the throw with id
    // still set to that lookup. Example: a layout lacking team_join_code_text_field passes the
    // first three checks and breaks on the fourth, so that name is reported even if the title or
    // toolbar is also absent.
    missingId: {
      id = R.id.team_join_code_description_text_view;
      TextView teamJoinCodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.team_join_code_image_view;
      ImageView teamJoinCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeImageView == null) {
        break missingId;
      }

      id = R.id.team_join_code_scroll_view;
      NestedScrollView teamJoinCodeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeScrollView == null) {
        break missingId;
      }

      id = R.id.team_join_code_text_field;
      TextField teamJoinCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeTextField == null) {
        break missingId;
      }

      id = R.id.team_join_code_title_text_view;
      TextView teamJoinCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.team_join_code_toolbar;
      MaterialToolbar teamJoinCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamJoinCodeToolbar == null) {
        break missingId;
      }

      // Reached only after the six null checks pass, so the constructor never receives null.
      return new FragmentTeamJoinCodeBinding((ConstraintLayout) rootView,
          teamJoinCodeDescriptionTextView, teamJoinCodeImageView, teamJoinCodeScrollView,
          teamJoinCodeTextField, teamJoinCodeTitleTextView, teamJoinCodeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
