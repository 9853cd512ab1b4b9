/*
 * Binds the header_team_information layout to typed fields for its root and four child views.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view to bind. Both inflate methods end in bind, which looks up every child by id and builds the
 * binding only if all four are found. Otherwise it throws with the resource name of the first id
 * it could not find.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Each instance holds references to the views of one inflated header. The public fields are fixed
 * at construction and are never null, because bind refuses to build a binding with any view
 * missing.
 */
public final class HeaderTeamInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerTeamInformationOrganizationContainer;

  @NonNull
  public final ImageView headerTeamInformationOrganizationLogo;

  @NonNull
  public final TextView headerTeamInformationOrganizationName;

  @NonNull
  public final MaterialButton headerTeamInformationTeamName;

  /**
   * The constructor is private, so bind is the only way to create an instance, which makes its
   * null checks the single gate.
   */
  private HeaderTeamInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerTeamInformationOrganizationContainer,
      @NonNull ImageView headerTeamInformationOrganizationLogo,
      @NonNull TextView headerTeamInformationOrganizationName,
      @NonNull MaterialButton headerTeamInformationTeamName) {
    this.rootView = rootView;
    this.headerTeamInformationOrganizationContainer = headerTeamInformationOrganizationContainer;
    this.headerTeamInformationOrganizationLogo = headerTeamInformationOrganizationLogo;
    this.headerTeamInformationOrganizationName = headerTeamInformationOrganizationName;
    this.headerTeamInformationTeamName = headerTeamInformationTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTeamInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned on its own and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTeamInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asks to attach. The inflater then returns
    // the layout root itself rather than the parent, and that root is what bind needs. Passing the
    // parent still lets the inflater create layout params suited to it. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.header_team_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTeamInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.header_team_information_organization_container;
      LinearLayout headerTeamInformationOrganizationContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTeamInformationOrganizationContainer == null) {
        break missingId;
      }

      id = R.id.header_team_information_organization_logo;
      ImageView headerTeamInformationOrganizationLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerTeamInformationOrganizationLogo == null) {
        break missingId;
      }

      id = R.id.header_team_information_organization_name;
      TextView headerTeamInformationOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (headerTeamInformationOrganizationName == null) {
        break missingId;
      }

      id = R.id.header_team_information_team_name;
      MaterialButton headerTeamInformationTeamName = ViewBindings.findChildViewById(rootView, id);
      if (headerTeamInformationTeamName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type would
      // throw ClassCastException here.
      return new HeaderTeamInformationBinding((ConstraintLayout) rootView,
          headerTeamInformationOrganizationContainer, headerTeamInformationOrganizationLogo,
          headerTeamInformationOrganizationName, headerTeamInformationTeamName);
    }
    // This line runs only after a break, so id holds the first id whose lookup failed.
    // getResourceName turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
