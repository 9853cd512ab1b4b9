/*
 * Turns a layout holding a button and a text label into an object with typed, non-null references
 * to both, plus the root ConstraintLayout. Both inflate overloads end in bind, which is also the
 * entry point for a view inflated elsewhere. bind looks each child up by resource ID and only then
 * calls the private constructor. The object never queries the view tree again, so its references
 * stay tied to the views present when bind ran.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelOrganizationSearchAddOrganizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton organizationSearchAddOrganizationButton;

  @NonNull
  public final TextView organizationSearchAddOrganizationTextView;

  private EpoxyModelOrganizationSearchAddOrganizationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton organizationSearchAddOrganizationButton,
      @NonNull TextView organizationSearchAddOrganizationTextView) {
    this.rootView = rootView;
    this.organizationSearchAddOrganizationButton = organizationSearchAddOrganizationButton;
    this.organizationSearchAddOrganizationTextView = organizationSearchAddOrganizationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelOrganizationSearchAddOrganizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML's root layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchAddOrganizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater would
    // otherwise return parent rather than the inflated view; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.epoxy_model_organization_search_add_organization, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchAddOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.organization_search_add_organization_button;
      MaterialButton organizationSearchAddOrganizationButton = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchAddOrganizationButton == null) {
        break missingId;
      }

      id = R.id.organization_search_add_organization_text_view;
      TextView organizationSearchAddOrganizationTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchAddOrganizationTextView == null) {
        break missingId;
      }

      return new EpoxyModelOrganizationSearchAddOrganizationBinding((ConstraintLayout) rootView,
          organizationSearchAddOrganizationButton, organizationSearchAddOrganizationTextView);
    }
    // If the button is found but the label is not, id still holds the label's ID here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
