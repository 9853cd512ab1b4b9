/*
 * Binds the at-home fragment layout to typed fields for its recycler view, tab layout and toolbar.
 * Inflate loads the layout and passes its root to bind. Bind resolves the three children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws and builds no
 * binding.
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
import com.google.android.material.tabs.TabLayout;

import sport.mojo.android.R;
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView;

public final class FragmentAtHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrientationAwareEpoxyRecyclerView atHomeRecyclerView;

  @NonNull
  public final TabLayout atHomeTabLayout;

  @NonNull
  public final MaterialToolbar atHomeToolbar;

  /**
   * Only bind calls this, after its null checks, so every public field is non-null for the
   * binding's whole life.
   */
  private FragmentAtHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationAwareEpoxyRecyclerView atHomeRecyclerView,
      @NonNull TabLayout atHomeTabLayout, @NonNull MaterialToolbar atHomeToolbar) {
    this.rootView = rootView;
    this.atHomeRecyclerView = atHomeRecyclerView;
    this.atHomeTabLayout = atHomeTabLayout;
    this.atHomeToolbar = atHomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of the inflater, and the parent is used only to size
    // the root's layout parameters. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_at_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.at_home_recycler_view;
      OrientationAwareEpoxyRecyclerView atHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeRecyclerView == null) {
        // Jumps to the throw with id left at the recycler view id; the later lookups are then
        // never tried.
        break missingId;
      }

      id = R.id.at_home_tab_layout;
      TabLayout atHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (atHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.at_home_toolbar;
      MaterialToolbar atHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atHomeToolbar == null) {
        break missingId;
      }

      return new FragmentAtHomeBinding((ConstraintLayout) rootView, atHomeRecyclerView,
          atHomeTabLayout, atHomeToolbar);
    }
    // Only the first missing view is reported. If both the tab layout and the toolbar are absent,
    // id stops at R.id.at_home_tab_layout and the message names only that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
