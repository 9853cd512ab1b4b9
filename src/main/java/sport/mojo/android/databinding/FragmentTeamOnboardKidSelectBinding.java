/*
 * Wraps the fragment_team_onboard_kid_select layout in one object with typed, non-null references
 * to its recycler view and toolbar. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding all
 * of them or throws for an id it could not find. getRoot gives back the root that bind received.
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

import sport.mojo.android.R;

public final class FragmentTeamOnboardKidSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView teamOnboardKidSelectRecyclerView;

  @NonNull
  public final MaterialToolbar teamOnboardKidSelectToolbar;

  private FragmentTeamOnboardKidSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView teamOnboardKidSelectRecyclerView,
      @NonNull MaterialToolbar teamOnboardKidSelectToolbar) {
    this.rootView = rootView;
    this.teamOnboardKidSelectRecyclerView = teamOnboardKidSelectRecyclerView;
    this.teamOnboardKidSelectToolbar = teamOnboardKidSelectToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamOnboardKidSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOnboardKidSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Here parent only shapes the root's layout params, and
    // attaching happens through addView below, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_onboard_kid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOnboardKidSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.team_onboard_kid_select_recycler_view;
      EpoxyRecyclerView teamOnboardKidSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.team_onboard_kid_select_toolbar;
      MaterialToolbar teamOnboardKidSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamOnboardKidSelectToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentTeamOnboardKidSelectBinding((ConstraintLayout) rootView, teamOnboardKidSelectRecyclerView, teamOnboardKidSelectToolbar);
    }
    // id still holds the lookup that failed. If the recycler view was found but the toolbar was
    // not, the message names the toolbar's id in the package:id/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
