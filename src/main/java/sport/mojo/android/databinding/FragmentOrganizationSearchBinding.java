/*
 * Wraps the fragment_organization_search layout, whose ConstraintLayout root holds an instructions
 * TextView, an EpoxyRecyclerView, an app TextField and a MaterialToolbar. The two inflate
 * overloads inflate that layout and hand the root to bind, and bind may also be called directly on
 * a root inflated elsewhere. bind searches for the four children in a fixed order and throws on
 * the first one missing, so a returned binding always has all four.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentOrganizationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView organizationSearchInstructionsTextView;

  @NonNull
  public final EpoxyRecyclerView organizationSearchRecyclerView;

  @NonNull
  public final TextField organizationSearchTextField;

  @NonNull
  public final MaterialToolbar organizationSearchToolbar;

  /**
   * Only bind calls this, after every view is found.
   */
  private FragmentOrganizationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView organizationSearchInstructionsTextView,
      @NonNull EpoxyRecyclerView organizationSearchRecyclerView,
      @NonNull TextField organizationSearchTextField,
      @NonNull MaterialToolbar organizationSearchToolbar) {
    this.rootView = rootView;
    this.organizationSearchInstructionsTextView = organizationSearchInstructionsTextView;
    this.organizationSearchRecyclerView = organizationSearchRecyclerView;
    this.organizationSearchTextField = organizationSearchTextField;
    this.organizationSearchToolbar = organizationSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_organization_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id then holds the lookup that failed, e.g.
    // the recycler view's id when the instructions text exists but the recycler does not.
    missingId: {
      id = R.id.organization_search_instructions_text_view;
      TextView organizationSearchInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.organization_search_recycler_view;
      EpoxyRecyclerView organizationSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.organization_search_text_field;
      TextField organizationSearchTextField = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchTextField == null) {
        break missingId;
      }

      id = R.id.organization_search_toolbar;
      MaterialToolbar organizationSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchToolbar == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires rootView to be a ConstraintLayout.
      return new FragmentOrganizationSearchBinding((ConstraintLayout) rootView,
          organizationSearchInstructionsTextView, organizationSearchRecyclerView,
          organizationSearchTextField, organizationSearchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
