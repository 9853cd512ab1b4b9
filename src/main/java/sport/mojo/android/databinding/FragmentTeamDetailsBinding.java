/*
 * Wraps the team-details screen layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate builds the view tree and passes it to bind, or bind is
 * called directly on a tree that already exists. bind looks up six child views by id, and the
 * private constructor stores them with the root only when all six are present. An absent view
 * makes bind throw, so a live instance always holds every view.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton teamDetailsMyTeamsButton;

  @NonNull
  public final EpoxyRecyclerView teamDetailsRecyclerView;

  @NonNull
  public final MaterialButton teamDetailsSettingsButton;

  @NonNull
  public final TextView teamDetailsTeamNameTextView;

  @NonNull
  public final ConstraintLayout teamDetailsTeamToolbar;

  @NonNull
  public final MaterialToolbar teamDetailsTopToolbar;

  private FragmentTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton teamDetailsMyTeamsButton,
      @NonNull EpoxyRecyclerView teamDetailsRecyclerView,
      @NonNull MaterialButton teamDetailsSettingsButton,
      @NonNull TextView teamDetailsTeamNameTextView,
      @NonNull ConstraintLayout teamDetailsTeamToolbar,
      @NonNull MaterialToolbar teamDetailsTopToolbar) {
    this.rootView = rootView;
    this.teamDetailsMyTeamsButton = teamDetailsMyTeamsButton;
    this.teamDetailsRecyclerView = teamDetailsRecyclerView;
    this.teamDetailsSettingsButton = teamDetailsSettingsButton;
    this.teamDetailsTeamNameTextView = teamDetailsTeamNameTextView;
    this.teamDetailsTeamToolbar = teamDetailsTeamToolbar;
    this.teamDetailsTopToolbar = teamDetailsTopToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached, so callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that match that container.
    // Attachment is kept false here and done by addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order, so when several views are absent only the first of them in
    // this sequence is named in the exception.
    missingId: {
      id = R.id.team_details_my_teams_button;
      MaterialButton teamDetailsMyTeamsButton = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsMyTeamsButton == null) {
        break missingId;
      }

      id = R.id.team_details_recycler_view;
      EpoxyRecyclerView teamDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.team_details_settings_button;
      MaterialButton teamDetailsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsSettingsButton == null) {
        break missingId;
      }

      id = R.id.team_details_team_name_text_view;
      TextView teamDetailsTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.team_details_team_toolbar;
      ConstraintLayout teamDetailsTeamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTeamToolbar == null) {
        break missingId;
      }

      id = R.id.team_details_top_toolbar;
      MaterialToolbar teamDetailsTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsTopToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentTeamDetailsBinding((ConstraintLayout) rootView, teamDetailsMyTeamsButton,
          teamDetailsRecyclerView, teamDetailsSettingsButton, teamDetailsTeamNameTextView,
          teamDetailsTeamToolbar, teamDetailsTopToolbar);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
