/*
 * Binds a layout made of a button, an image and a text label under a ConstraintLayout root.
 * Callers get an instance from inflate, which creates the views and passes them on, or straight
 * from bind for an existing view. bind checks the three children in declaration order and stops at
 * the first gap, so a later child is never looked up once an earlier one is missing.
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

import sport.mojo.android.R;

public final class EpoxyModelOrganizationSearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton organizationSearchNoResultsButton;

  @NonNull
  public final ImageView organizationSearchNoResultsImageView;

  @NonNull
  public final TextView organizationSearchNoResultsTextView;

  private EpoxyModelOrganizationSearchNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton organizationSearchNoResultsButton,
      @NonNull ImageView organizationSearchNoResultsImageView,
      @NonNull TextView organizationSearchNoResultsTextView) {
    this.rootView = rootView;
    this.organizationSearchNoResultsButton = organizationSearchNoResultsButton;
    this.organizationSearchNoResultsImageView = organizationSearchNoResultsImageView;
    this.organizationSearchNoResultsTextView = organizationSearchNoResultsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelOrganizationSearchNoResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchNoResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the new layout, since LayoutInflater
    // returns parent when attaching.
    View root = inflater.inflate(R.layout.epoxy_model_organization_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is assigned to a concrete type, so a view with the right ID but
   * a different class fails with ClassCastException instead of returning null.
   */
  @NonNull
  public static EpoxyModelOrganizationSearchNoResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.organization_search_no_results_button;
      MaterialButton organizationSearchNoResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchNoResultsButton == null) {
        break missingId;
      }

      id = R.id.organization_search_no_results_image_view;
      ImageView organizationSearchNoResultsImageView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchNoResultsImageView == null) {
        break missingId;
      }

      id = R.id.organization_search_no_results_text_view;
      TextView organizationSearchNoResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchNoResultsTextView == null) {
        break missingId;
      }

      return new EpoxyModelOrganizationSearchNoResultsBinding((ConstraintLayout) rootView,
          organizationSearchNoResultsButton, organizationSearchNoResultsImageView,
          organizationSearchNoResultsTextView);
    }
    // Traced case: the button and image are found and the text view is absent, so id holds
    // R.id.organization_search_no_results_text_view and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
