/*
 * Binds the fragment_my_teams layout's bottom button container, create and join team buttons,
 * recycler view and toolbar to non-null fields. inflate builds the view tree and hands its root to
 * bind. bind finds each of the five children by ID and constructs the binding only if none is
 * null; otherwise it throws, naming the first absent ID.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentMyTeamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root and found by its own ID, so it is a different object
   * from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout myTeamsBottomButtonContainer;

  @NonNull
  public final MaterialButton myTeamsCreateTeamButton;

  @NonNull
  public final MaterialButton myTeamsJoinTeamButton;

  /**
   * Typed as EpoxyRecyclerView through the generic lookup; a view of another class under this ID
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView myTeamsRecyclerView;

  @NonNull
  public final MaterialToolbar myTeamsToolbar;

  private FragmentMyTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myTeamsBottomButtonContainer,
      @NonNull MaterialButton myTeamsCreateTeamButton,
      @NonNull MaterialButton myTeamsJoinTeamButton,
      @NonNull EpoxyRecyclerView myTeamsRecyclerView, @NonNull MaterialToolbar myTeamsToolbar) {
    this.rootView = rootView;
    this.myTeamsBottomButtonContainer = myTeamsBottomButtonContainer;
    this.myTeamsCreateTeamButton = myTeamsCreateTeamButton;
    this.myTeamsJoinTeamButton = myTeamsJoinTeamButton;
    this.myTeamsRecyclerView = myTeamsRecyclerView;
    this.myTeamsToolbar = myTeamsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the layout's
    // root rather than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamsBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Checked first: with a root that has no children, every lookup returns null, and the
      // message names my_teams_bottom_button_container.
      id = R.id.my_teams_bottom_button_container;
      ConstraintLayout myTeamsBottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsBottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.my_teams_create_team_button;
      MaterialButton myTeamsCreateTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsCreateTeamButton == null) {
        break missingId;
      }

      id = R.id.my_teams_join_team_button;
      MaterialButton myTeamsJoinTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsJoinTeamButton == null) {
        break missingId;
      }

      id = R.id.my_teams_recycler_view;
      EpoxyRecyclerView myTeamsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_teams_toolbar;
      MaterialToolbar myTeamsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsToolbar == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout and is reached only after all five children are
      // found.
      return new FragmentMyTeamsBinding((ConstraintLayout) rootView, myTeamsBottomButtonContainer,
          myTeamsCreateTeamButton, myTeamsJoinTeamButton, myTeamsRecyclerView, myTeamsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
