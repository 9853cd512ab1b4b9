/*
 * Binds the fragment_material_list layout to its ConstraintLayout root and three named child
 * views: an extended floating action button, an Epoxy recycler view and a toolbar. Inflating and
 * binding an existing tree both run the same lookups in bind. A binding is built only when all
 * three views are present.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sport.mojo.android.R;

/**
 * Fields are final and set once, so a binding always refers to the one tree it was built from;
 * re-inflating yields a new instance.
 */
public final class FragmentMaterialListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton materialListCreateFab;

  @NonNull
  public final EpoxyRecyclerView materialListRecyclerView;

  @NonNull
  public final MaterialToolbar materialListToolbar;

  private FragmentMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton materialListCreateFab,
      @NonNull EpoxyRecyclerView materialListRecyclerView,
      @NonNull MaterialToolbar materialListToolbar) {
    this.rootView = rootView;
    this.materialListCreateFab = materialListCreateFab;
    this.materialListRecyclerView = materialListRecyclerView;
    this.materialListToolbar = materialListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, since inflating with attach on would
    // return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    missingId: {
      // This is the first lookup. The id variable is reassigned before each one, so a break leaves
      // the failed id in it.
      id = R.id.material_list_create_fab;
      ExtendedFloatingActionButton materialListCreateFab = ViewBindings.findChildViewById(rootView, id);
      if (materialListCreateFab == null) {
        break missingId;
      }

      id = R.id.material_list_recycler_view;
      EpoxyRecyclerView materialListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialListRecyclerView == null) {
        break missingId;
      }

      id = R.id.material_list_toolbar;
      MaterialToolbar materialListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialListToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root other than ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentMaterialListBinding((ConstraintLayout) rootView, materialListCreateFab,
          materialListRecyclerView, materialListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
