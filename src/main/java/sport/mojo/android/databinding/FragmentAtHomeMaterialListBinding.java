/*
 * Binds the at-home material list layout, with its recycler view, toolbar and toolbar divider, to
 * typed fields. inflate creates the view tree and passes its root to bind, and bind can also be
 * called on a tree built elsewhere. bind checks the three IDs in order and throws with the name of
 * the first one absent, so a returned binding has every field set.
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
import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class FragmentAtHomeMaterialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView atHomeMaterialListRecyclerView;

  @NonNull
  public final MaterialToolbar atHomeMaterialListToolbar;

  @NonNull
  public final MaterialDivider atHomeMaterialListToolbarToolbarDivider;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentAtHomeMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView atHomeMaterialListRecyclerView,
      @NonNull MaterialToolbar atHomeMaterialListToolbar,
      @NonNull MaterialDivider atHomeMaterialListToolbarToolbarDivider) {
    this.rootView = rootView;
    this.atHomeMaterialListRecyclerView = atHomeMaterialListRecyclerView;
    this.atHomeMaterialListToolbar = atHomeMaterialListToolbar;
    this.atHomeMaterialListToolbarToolbarDivider = atHomeMaterialListToolbarToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the root stays detached until some caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make matching layout params. Attaching is done
    // below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_at_home_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeMaterialListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block ends in a return, so the code after it runs only when a break fires, and id then
    // names the view that was not found.
    missingId: {
      id = R.id.at_home_material_list_recycler_view;
      EpoxyRecyclerView atHomeMaterialListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialListRecyclerView == null) {
        break missingId;
      }

      id = R.id.at_home_material_list_toolbar;
      MaterialToolbar atHomeMaterialListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialListToolbar == null) {
        break missingId;
      }

      id = R.id.at_home_material_list_toolbar_toolbar_divider;
      MaterialDivider atHomeMaterialListToolbarToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialListToolbarToolbarDivider == null) {
        break missingId;
      }

      // Example: with all three views present, none of the breaks fire and this return is reached;
      // the root cast needs a ConstraintLayout.
      return new FragmentAtHomeMaterialListBinding((ConstraintLayout) rootView,
          atHomeMaterialListRecyclerView, atHomeMaterialListToolbar,
          atHomeMaterialListToolbarToolbarDivider);
    }
    // getResourceName turns the numeric ID into a readable name for the message, such as the
    // toolbar's entry if the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
