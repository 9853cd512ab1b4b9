/*
 * Binds a layout of an image and a text label inside a ConstraintLayout and exposes the root
 * twice: through getRoot and as organizationResultRootView. inflate builds the views and calls
 * bind. bind resolves the two children by ID and reuses the root object for the third reference
 * instead of looking it up.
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

import sport.mojo.android.R;

public final class EpoxyModelOrganizationSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView organizationResultImageView;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout organizationResultRootView;

  @NonNull
  public final TextView organizationResultTextView;

  private EpoxyModelOrganizationSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView organizationResultImageView,
      @NonNull ConstraintLayout organizationResultRootView,
      @NonNull TextView organizationResultTextView) {
    this.rootView = rootView;
    this.organizationResultImageView = organizationResultImageView;
    this.organizationResultRootView = organizationResultRootView;
    this.organizationResultTextView = organizationResultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelOrganizationSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated view; the manual addView below performs the attach.
    View root = inflater.inflate(R.layout.epoxy_model_organization_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.organization_result_image_view;
      ImageView organizationResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (organizationResultImageView == null) {
        break missingId;
      }

      // No lookup here, so this reference can never be the missing view. The cast runs after the
      // image is found, so a non-ConstraintLayout root with a valid image throws
      // ClassCastException here, before the text view is checked.
      ConstraintLayout organizationResultRootView = (ConstraintLayout) rootView;

      id = R.id.organization_result_text_view;
      TextView organizationResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationResultTextView == null) {
        break missingId;
      }

      return new EpoxyModelOrganizationSearchResultBinding((ConstraintLayout) rootView,
          organizationResultImageView, organizationResultRootView, organizationResultTextView);
    }
    // Only the image or text view IDs can reach this line, since the root reference needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
