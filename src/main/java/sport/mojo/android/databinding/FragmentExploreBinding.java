/*
 * Binds the explore screen's layout by inflating it, looking up a recycler view and a toolbar by
 * id, and holding them in final fields next to the ConstraintLayout root. Callers either use one
 * of the two inflate overloads, which both end in bind, or call bind on a view they already have.
 * Every path goes through the same lookups, so a binding exists only when both children were
 * found.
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

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView exploreRecyclerView;

  @NonNull
  public final MaterialToolbar exploreToolbar;

  private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationAwareEpoxyRecyclerView exploreRecyclerView,
      @NonNull MaterialToolbar exploreToolbar) {
    this.rootView = rootView;
    this.exploreRecyclerView = exploreRecyclerView;
    this.exploreToolbar = exploreToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done on the next lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_recycler_view;
      OrientationAwareEpoxyRecyclerView exploreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecyclerView == null) {
        break missingId;
      }

      id = R.id.explore_toolbar;
      MaterialToolbar exploreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exploreToolbar == null) {
        break missingId;
      }

      return new FragmentExploreBinding((ConstraintLayout) rootView, exploreRecyclerView,
          exploreToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
