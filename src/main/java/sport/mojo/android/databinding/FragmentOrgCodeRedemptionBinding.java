/*
 * Gives typed access to the fragment_org_code_redemption layout: a toolbar, a NestedScrollView,
 * title and description TextViews and a TextField from this app's view package, all under a
 * ConstraintLayout root. Callers obtain an instance from either inflate overload or from bind on
 * an existing root, and both paths run the same five id lookups in bind. An instance exists only
 * when every lookup succeeded, and its fields never change afterwards.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentOrgCodeRedemptionBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orgCodeRedemptionDescriptionTextView;

  @NonNull
  public final NestedScrollView orgCodeRedemptionScrollView;

  /**
   * Typed as the app's own TextField, so the view with this id in the layout must be that class.
   */
  @NonNull
  public final TextField orgCodeRedemptionTeamCodeTextField;

  @NonNull
  public final TextView orgCodeRedemptionTitleTextView;

  @NonNull
  public final MaterialToolbar orgCodeRedemptionToolbar;

  /**
   * Stores the views bind found; nothing here checks them again.
   */
  private FragmentOrgCodeRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orgCodeRedemptionDescriptionTextView,
      @NonNull NestedScrollView orgCodeRedemptionScrollView,
      @NonNull TextField orgCodeRedemptionTeamCodeTextField,
      @NonNull TextView orgCodeRedemptionTitleTextView,
      @NonNull MaterialToolbar orgCodeRedemptionToolbar) {
    this.rootView = rootView;
    this.orgCodeRedemptionDescriptionTextView = orgCodeRedemptionDescriptionTextView;
    this.orgCodeRedemptionScrollView = orgCodeRedemptionScrollView;
    this.orgCodeRedemptionTeamCodeTextField = orgCodeRedemptionTeamCodeTextField;
    this.orgCodeRedemptionTitleTextView = orgCodeRedemptionTitleTextView;
    this.orgCodeRedemptionToolbar = orgCodeRedemptionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrgCodeRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no LayoutParams from a parent, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrgCodeRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the returned view is the layout root; with
    // attachToRoot true the inflater would return parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_org_code_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrgCodeRedemptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order from description to toolbar. When one is missing, the break
    // skips the constructor and id keeps that lookup, so a layout lacking both the scroll view and
    // the toolbar reports only the scroll view.
    missingId: {
      id = R.id.org_code_redemption_description_text_view;
      TextView orgCodeRedemptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgCodeRedemptionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.org_code_redemption_scroll_view;
      NestedScrollView orgCodeRedemptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orgCodeRedemptionScrollView == null) {
        break missingId;
      }

      id = R.id.org_code_redemption_team_code_text_field;
      TextField orgCodeRedemptionTeamCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (orgCodeRedemptionTeamCodeTextField == null) {
        break missingId;
      }

      id = R.id.org_code_redemption_title_text_view;
      TextView orgCodeRedemptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orgCodeRedemptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.org_code_redemption_toolbar;
      MaterialToolbar orgCodeRedemptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orgCodeRedemptionToolbar == null) {
        break missingId;
      }

      return new FragmentOrgCodeRedemptionBinding((ConstraintLayout) rootView,
          orgCodeRedemptionDescriptionTextView, orgCodeRedemptionScrollView,
          orgCodeRedemptionTeamCodeTextField, orgCodeRedemptionTitleTextView,
          orgCodeRedemptionToolbar);
    }
    // Resolves the failed id to its resource name so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
