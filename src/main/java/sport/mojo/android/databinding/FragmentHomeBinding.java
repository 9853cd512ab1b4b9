/*
 * Binds the home layout, holding an extended floating action button, a recycler view, a swipe
 * refresh layout and an included toolbar section wrapped in its own TopLevelTabToolbarBinding.
 * inflate creates the tree and calls bind. bind resolves the four ids in order, throwing with the
 * first missing id's name, and passes the results to the private constructor along with the
 * ConstraintLayout root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sport.mojo.android.R;
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton homeFab;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView homeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefreshLayout;

  /**
   * Typed as a nested binding, so the toolbar's children are reached through it instead of through
   * this class.
   */
  @NonNull
  public final TopLevelTabToolbarBinding homeToolbar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton homeFab,
      @NonNull OrientationAwareEpoxyRecyclerView homeRecyclerView,
      @NonNull SwipeRefreshLayout homeSwipeRefreshLayout,
      @NonNull TopLevelTabToolbarBinding homeToolbar) {
    this.rootView = rootView;
    this.homeFab = homeFab;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the view is added to parent below,
    // so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_fab;
      ExtendedFloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      OrientationAwareEpoxyRecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_swipe_refresh_layout;
      SwipeRefreshLayout homeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      // Looked up as a plain View because it is the root of the included section. The nested bind
      // below then checks and types that section's children.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // Any view missing inside the included section makes this nested bind throw its own
      // exception, naming an id from that section rather than from this layout.
      TopLevelTabToolbarBinding binding_homeToolbar = TopLevelTabToolbarBinding.bind(homeToolbar);

      return new FragmentHomeBinding((ConstraintLayout) rootView, homeFab, homeRecyclerView,
          homeSwipeRefreshLayout, binding_homeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
