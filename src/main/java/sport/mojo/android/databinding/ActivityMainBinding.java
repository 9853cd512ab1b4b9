/*
 * Binds the activity_main layout to typed fields for the bottom navigation bar and its divider, an
 * internet-connection banner with its image and text, and the nav host container. The inflate
 * overloads inflate the layout and hand the root to bind, which must find all six views below the
 * root before it builds the binding. getRoot returns the root as a ConstraintLayout. Once
 * construction succeeds, no field is null.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialDivider mainBottomNavigationDivider;

  public final BottomNavigationView mainBottomNavigationView;

  /**
   * This is the banner container; its image and text children are bound below as separate fields
   * of their own.
   */
  public final ConstraintLayout mainInternetConnectionBanner;

  public final ImageView mainInternetConnectionBannerImageView;

  public final TextView mainInternetConnectionBannerTextView;

  public final FragmentContainerView mainNavHostFragmentContainerView;

  private ActivityMainBinding(ConstraintLayout rootView,
      MaterialDivider mainBottomNavigationDivider,
      BottomNavigationView mainBottomNavigationView,
      ConstraintLayout mainInternetConnectionBanner,
      ImageView mainInternetConnectionBannerImageView,
      TextView mainInternetConnectionBannerTextView,
      FragmentContainerView mainNavHostFragmentContainerView) {
    this.rootView = rootView;
    this.mainBottomNavigationDivider = mainBottomNavigationDivider;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainInternetConnectionBanner = mainInternetConnectionBanner;
    this.mainInternetConnectionBannerImageView = mainInternetConnectionBannerImageView;
    this.mainInternetConnectionBannerTextView = mainInternetConnectionBannerTextView;
    this.mainNavHostFragmentContainerView = mainNavHostFragmentContainerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params, so the caller must
    // add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is always the layout root that bind expects;
    // attaching is done by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first one that fails decides which id the
      // exception names; for example, if both the divider and the banner text view are absent,
      // only the divider id is reported.
      id = R.id.main_bottom_navigation_divider;
      MaterialDivider mainBottomNavigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationDivider == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.main_internet_connection_banner;
      ConstraintLayout mainInternetConnectionBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainInternetConnectionBanner == null) {
        break missingId;
      }

      id = R.id.main_internet_connection_banner_image_view;
      ImageView mainInternetConnectionBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainInternetConnectionBannerImageView == null) {
        break missingId;
      }

      id = R.id.main_internet_connection_banner_text_view;
      TextView mainInternetConnectionBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainInternetConnectionBannerTextView == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment_container_view;
      FragmentContainerView mainNavHostFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragmentContainerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomNavigationDivider,
          mainBottomNavigationView, mainInternetConnectionBanner,
          mainInternetConnectionBannerImageView, mainInternetConnectionBannerTextView,
          mainNavHostFragmentContainerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
