/*
 * Holds typed references to the toolbar layout's views: a ConstraintLayout root with an avatar, a
 * divider, a notification indicator image, an organization logo, an organization name and two
 * buttons. Callers either inflate the layout, which passes the new root to bind, or pass an
 * existing root to bind themselves. bind looks up seven child ids in a fixed order. It either
 * builds the binding or throws naming the first id it could not find, so every public field is set
 * once an instance exists.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class TopLevelTabToolbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView topLevelTabToolbarAvatarView;

  @NonNull
  public final MaterialDivider topLevelTabToolbarDivider;

  @NonNull
  public final ImageView topLevelTabToolbarNotificationIndicator;

  @NonNull
  public final ImageView topLevelTabToolbarOrganizationLogo;

  @NonNull
  public final TextView topLevelTabToolbarOrganizationName;

  @NonNull
  public final MaterialButton topLevelTabToolbarSettingsButton;

  @NonNull
  public final MaterialButton topLevelTabToolbarTeamNameButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TopLevelTabToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView topLevelTabToolbarAvatarView,
      @NonNull MaterialDivider topLevelTabToolbarDivider,
      @NonNull ImageView topLevelTabToolbarNotificationIndicator,
      @NonNull ImageView topLevelTabToolbarOrganizationLogo,
      @NonNull TextView topLevelTabToolbarOrganizationName,
      @NonNull MaterialButton topLevelTabToolbarSettingsButton,
      @NonNull MaterialButton topLevelTabToolbarTeamNameButton) {
    this.rootView = rootView;
    this.topLevelTabToolbarAvatarView = topLevelTabToolbarAvatarView;
    this.topLevelTabToolbarDivider = topLevelTabToolbarDivider;
    this.topLevelTabToolbarNotificationIndicator = topLevelTabToolbarNotificationIndicator;
    this.topLevelTabToolbarOrganizationLogo = topLevelTabToolbarOrganizationLogo;
    this.topLevelTabToolbarOrganizationName = topLevelTabToolbarOrganizationName;
    this.topLevelTabToolbarSettingsButton = topLevelTabToolbarSettingsButton;
    this.topLevelTabToolbarTeamNameButton = topLevelTabToolbarTeamNameButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLevelTabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLevelTabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached; attaching happens below only when asked. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.top_level_tab_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLevelTabToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first of them is
      // reported; if the avatar is missing, its id is named.
      id = R.id.top_level_tab_toolbar_avatar_view;
      AvatarView topLevelTabToolbarAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarAvatarView == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_divider;
      MaterialDivider topLevelTabToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarDivider == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_notification_indicator;
      ImageView topLevelTabToolbarNotificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarNotificationIndicator == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_organization_logo;
      ImageView topLevelTabToolbarOrganizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarOrganizationLogo == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_organization_name;
      TextView topLevelTabToolbarOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarOrganizationName == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_settings_button;
      MaterialButton topLevelTabToolbarSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarSettingsButton == null) {
        break missingId;
      }

      id = R.id.top_level_tab_toolbar_team_name_button;
      MaterialButton topLevelTabToolbarTeamNameButton = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTabToolbarTeamNameButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new TopLevelTabToolbarBinding((ConstraintLayout) rootView, topLevelTabToolbarAvatarView,
          topLevelTabToolbarDivider, topLevelTabToolbarNotificationIndicator,
          topLevelTabToolbarOrganizationLogo, topLevelTabToolbarOrganizationName,
          topLevelTabToolbarSettingsButton, topLevelTabToolbarTeamNameButton);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
