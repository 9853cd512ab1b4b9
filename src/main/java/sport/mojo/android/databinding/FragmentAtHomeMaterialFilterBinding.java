/*
 * Holds direct references to the views of the at-home material filter layout, so callers can reach
 * them without repeated lookups. A binding comes from inflate, which builds the layout and passes
 * its root to bind, or from bind alone when the view tree already exists. bind looks up each of
 * the seven required children by ID in a fixed order. It constructs the object only when all of
 * them are found, and otherwise throws with the name of the first absent ID. The root must be a
 * ConstraintLayout, since bind casts it.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import sport.mojo.android.R;

public final class FragmentAtHomeMaterialFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is the first view bind looks up, so when several views are absent its ID is the one
   * reported.
   */
  @NonNull
  public final ConstraintLayout atHomeMaterialFilterHeader;

  @NonNull
  public final ImageView atHomeMaterialFilterHeaderBackgroundImageView;

  @NonNull
  public final ImageView atHomeMaterialFilterHeaderLogoImageView;

  @NonNull
  public final EpoxyRecyclerView atHomeMaterialFilterRecyclerView;

  @NonNull
  public final TabLayout atHomeMaterialFilterTabLayout;

  @NonNull
  public final MaterialToolbar atHomeMaterialFilterToolbar;

  @NonNull
  public final MaterialDivider atHomeMaterialFilterToolbarToolbarDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentAtHomeMaterialFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atHomeMaterialFilterHeader,
      @NonNull ImageView atHomeMaterialFilterHeaderBackgroundImageView,
      @NonNull ImageView atHomeMaterialFilterHeaderLogoImageView,
      @NonNull EpoxyRecyclerView atHomeMaterialFilterRecyclerView,
      @NonNull TabLayout atHomeMaterialFilterTabLayout, @NonNull MaterialToolbar atHomeMaterialFilterToolbar,
      @NonNull MaterialDivider atHomeMaterialFilterToolbarToolbarDivider) {
    this.rootView = rootView;
    this.atHomeMaterialFilterHeader = atHomeMaterialFilterHeader;
    this.atHomeMaterialFilterHeaderBackgroundImageView = atHomeMaterialFilterHeaderBackgroundImageView;
    this.atHomeMaterialFilterHeaderLogoImageView = atHomeMaterialFilterHeaderLogoImageView;
    this.atHomeMaterialFilterRecyclerView = atHomeMaterialFilterRecyclerView;
    this.atHomeMaterialFilterTabLayout = atHomeMaterialFilterTabLayout;
    this.atHomeMaterialFilterToolbar = atHomeMaterialFilterToolbar;
    this.atHomeMaterialFilterToolbarToolbarDivider = atHomeMaterialFilterToolbarToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtHomeMaterialFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtHomeMaterialFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent. The returned view stays the layout's own root, which bind needs; with attach true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_at_home_material_filter, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtHomeMaterialFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup jumps past the constructor to the throw below, and id still holds the ID
    // just searched.
    missingId: {
      id = R.id.at_home_material_filter_header;
      // findChildViewById searches the root's descendants for this ID and returns null when none
      // matches.
      ConstraintLayout atHomeMaterialFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterHeader == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_header_background_image_view;
      ImageView atHomeMaterialFilterHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_header_logo_image_view;
      ImageView atHomeMaterialFilterHeaderLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterHeaderLogoImageView == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_recycler_view;
      EpoxyRecyclerView atHomeMaterialFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_tab_layout;
      TabLayout atHomeMaterialFilterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterTabLayout == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_toolbar;
      MaterialToolbar atHomeMaterialFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterToolbar == null) {
        break missingId;
      }

      id = R.id.at_home_material_filter_toolbar_toolbar_divider;
      MaterialDivider atHomeMaterialFilterToolbarToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (atHomeMaterialFilterToolbarToolbarDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAtHomeMaterialFilterBinding((ConstraintLayout) rootView,
          atHomeMaterialFilterHeader, atHomeMaterialFilterHeaderBackgroundImageView,
          atHomeMaterialFilterHeaderLogoImageView, atHomeMaterialFilterRecyclerView,
          atHomeMaterialFilterTabLayout, atHomeMaterialFilterToolbar,
          atHomeMaterialFilterToolbarToolbarDivider);
    }
    // Example: if the layout lacks the logo image view, the header and background checks pass and
    // id holds R.id.at_home_material_filter_header_logo_image_view. The message then ends with
    // that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
