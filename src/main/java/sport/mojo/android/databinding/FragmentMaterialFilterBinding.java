/*
 * Binds the fragment_material_filter layout to its two named child views, an Epoxy recycler view
 * and a toolbar, under a ConstraintLayout root. Both inflate overloads end in bind, which returns
 * a binding only when both views are found and otherwise throws.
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

public final class FragmentMaterialFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView materialFilterRecyclerView;

  @NonNull
  public final MaterialToolbar materialFilterToolbar;

  private FragmentMaterialFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView materialFilterRecyclerView,
      @NonNull MaterialToolbar materialFilterToolbar) {
    this.rootView = rootView;
    this.materialFilterRecyclerView = materialFilterRecyclerView;
    this.materialFilterToolbar = materialFilterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attaching off, so the root is returned unattached and gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // With only two lookups, the error after the block names the recycler view id if that one is
    // missing. It names the toolbar id only when the recycler view was found.
    missingId: {
      id = R.id.material_filter_recycler_view;
      EpoxyRecyclerView materialFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.material_filter_toolbar;
      MaterialToolbar materialFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialFilterToolbar == null) {
        break missingId;
      }

      return new FragmentMaterialFilterBinding((ConstraintLayout) rootView,
          materialFilterRecyclerView, materialFilterToolbar);
    }
    // getResourceName maps the int id back to its resource name, so the NullPointerException
    // message names the absent view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
