/*
 * Binds the fragment_onboard_kid_goals layout to typed fields for its Epoxy recycler list and its
 * toolbar. inflate builds the view tree from the layout and hands its root to bind. bind can also
 * be called on a root inflated elsewhere. It resolves both ids in order and returns a holder only
 * when both are present; otherwise it throws, naming the missing one.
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

public final class FragmentOnboardKidGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView onboardKidGoalsRecyclerView;

  @NonNull
  public final MaterialToolbar onboardKidGoalsToolbar;

  private FragmentOnboardKidGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView onboardKidGoalsRecyclerView,
      @NonNull MaterialToolbar onboardKidGoalsToolbar) {
    this.rootView = rootView;
    this.onboardKidGoalsRecyclerView = onboardKidGoalsRecyclerView;
    this.onboardKidGoalsToolbar = onboardKidGoalsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardKidGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardKidGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; an attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboard_kid_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardKidGoalsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The recycler is checked first, so a layout lacking both views reports the recycler's id.
      id = R.id.onboard_kid_goals_recycler_view;
      EpoxyRecyclerView onboardKidGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.onboard_kid_goals_toolbar;
      MaterialToolbar onboardKidGoalsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidGoalsToolbar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentOnboardKidGoalsBinding((ConstraintLayout) rootView,
          onboardKidGoalsRecyclerView, onboardKidGoalsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, which ends in
    // onboard_kid_goals_toolbar when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
