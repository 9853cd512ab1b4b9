/*
 * Binds the fragment_location_search layout to typed references for its four named child views,
 * plus the ConstraintLayout root. The four views are an image view, an Epoxy recycler view, a
 * TextField and a toolbar. The inflate overloads build the tree and defer to bind. bind either
 * finds all four views and returns the binding, or throws naming the first missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView locationSearchPoweredByGoogleImageView;

  @NonNull
  public final EpoxyRecyclerView locationSearchRecyclerView;

  @NonNull
  public final TextField locationSearchTextField;

  @NonNull
  public final MaterialToolbar locationSearchToolbar;

  private FragmentLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView locationSearchPoweredByGoogleImageView,
      @NonNull EpoxyRecyclerView locationSearchRecyclerView,
      @NonNull TextField locationSearchTextField,
      @NonNull MaterialToolbar locationSearchToolbar) {
    this.rootView = rootView;
    this.locationSearchPoweredByGoogleImageView = locationSearchPoweredByGoogleImageView;
    this.locationSearchRecyclerView = locationSearchRecyclerView;
    this.locationSearchTextField = locationSearchTextField;
    this.locationSearchToolbar = locationSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and attaches afterwards if asked, so the view handed to bind is the
   * layout's own root, never the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // Code after this block is reached only through a break, so it always reports a failure.
    missingId: {
      // Checked first, so if this view and a later one are both missing, the error names this one.
      id = R.id.location_search_powered_by_google_image_view;
      ImageView locationSearchPoweredByGoogleImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchPoweredByGoogleImageView == null) {
        break missingId;
      }

      id = R.id.location_search_recycler_view;
      EpoxyRecyclerView locationSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.location_search_text_field;
      TextField locationSearchTextField = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchTextField == null) {
        break missingId;
      }

      id = R.id.location_search_toolbar;
      MaterialToolbar locationSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentLocationSearchBinding((ConstraintLayout) rootView,
          locationSearchPoweredByGoogleImageView, locationSearchRecyclerView,
          locationSearchTextField, locationSearchToolbar);
    }
    // id still holds the value from the lookup that broke out, for example
    // R.id.location_search_toolbar when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
