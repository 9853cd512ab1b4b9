/*
 * Binds the at-home category fragment layout to typed fields for its Epoxy recycler view and
 * toolbar. Inflate loads the layout and hands the root to bind. Bind checks both children in order
 * before it builds the binding, and throws for the first one it cannot find.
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

public final class FragmentAtHomeCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, since bind casts the root before building
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView atHomeCategoryRecyclerView;

  @NonNull
  public final MaterialToolbar atHomeCategoryToolbar;

  private FragmentAtHomeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView atHomeCategoryRecyclerView,
      @NonNull MaterialToolbar atHomeCategoryToolbar) {
    this.rootView = rootView;
    this.atHomeCategoryRecyclerView = atHomeCategoryRecyclerView;
    this.atHomeCategoryToolbar = atHomeCategoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below does it, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_at_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.at_home_category_recycler_view;
      EpoxyRecyclerView atHomeCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryRecyclerView == null) {
        // Exits the block with id set to the recycler view id, so the throw below reports that
        // view.
        break missingId;
      }

      id = R.id.at_home_category_toolbar;
      MaterialToolbar atHomeCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atHomeCategoryToolbar == null) {
        break missingId;
      }

      return new FragmentAtHomeCategoryBinding((ConstraintLayout) rootView,
          atHomeCategoryRecyclerView, atHomeCategoryToolbar);
    }
    // If the recycler view is found but the toolbar is not, id is R.id.at_home_category_toolbar
    // here. Its full resource name is looked up and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
