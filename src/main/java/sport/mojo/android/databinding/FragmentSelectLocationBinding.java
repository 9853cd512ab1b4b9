/*
 * Binds the fragment_select_location layout, which holds a toolbar, a list and a floating add
 * button, to typed fields. Both inflate overloads end in bind. bind looks up the three views in
 * order and either returns a binding holding them or throws, naming the first missing id.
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

public final class FragmentSelectLocationBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to ConstraintLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton selectLocationAddLocationFab;

  @NonNull
  public final EpoxyRecyclerView selectLocationRecyclerView;

  @NonNull
  public final MaterialToolbar selectLocationToolbar;

  private FragmentSelectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton selectLocationAddLocationFab,
      @NonNull EpoxyRecyclerView selectLocationRecyclerView,
      @NonNull MaterialToolbar selectLocationToolbar) {
    this.rootView = rootView;
    this.selectLocationAddLocationFab = selectLocationAddLocationFab;
    this.selectLocationRecyclerView = selectLocationRecyclerView;
    this.selectLocationToolbar = selectLocationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind needs.
    // The parent, if given, only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the code after this block with id still holding the failing
    // id, so the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.select_location_add_location_fab;
      ExtendedFloatingActionButton selectLocationAddLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationAddLocationFab == null) {
        break missingId;
      }

      id = R.id.select_location_recycler_view;
      EpoxyRecyclerView selectLocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_location_toolbar;
      MaterialToolbar selectLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationToolbar == null) {
        break missingId;
      }

      return new FragmentSelectLocationBinding((ConstraintLayout) rootView,
          selectLocationAddLocationFab, selectLocationRecyclerView, selectLocationToolbar);
    }
    // Converts the numeric id into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
