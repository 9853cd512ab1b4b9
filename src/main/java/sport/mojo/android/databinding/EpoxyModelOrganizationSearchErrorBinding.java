/*
 * Wraps a layout of an image and a text label inside a ConstraintLayout in an object holding typed
 * references to them. The inflate overloads create the views and delegate to bind. bind resolves
 * each child by ID in a fixed order and builds the instance only when all of them are present.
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

public final class EpoxyModelOrganizationSearchErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView organizationSearchErrorImageView;

  @NonNull
  public final TextView organizationSearchErrorTextView;

  private EpoxyModelOrganizationSearchErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView organizationSearchErrorImageView,
      @NonNull TextView organizationSearchErrorTextView) {
    this.rootView = rootView;
    this.organizationSearchErrorImageView = organizationSearchErrorImageView;
    this.organizationSearchErrorTextView = organizationSearchErrorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelOrganizationSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new layout rather than parent; adding it by
    // hand afterwards gives the same hierarchy.
    View root = inflater.inflate(R.layout.epoxy_model_organization_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelOrganizationSearchErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.organization_search_error_image_view;
      ImageView organizationSearchErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchErrorImageView == null) {
        break missingId;
      }

      id = R.id.organization_search_error_text_view;
      TextView organizationSearchErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationSearchErrorTextView == null) {
        break missingId;
      }

      return new EpoxyModelOrganizationSearchErrorBinding((ConstraintLayout) rootView,
          organizationSearchErrorImageView, organizationSearchErrorTextView);
    }
    // Example: a root with the image but no text view leaves id at the text view's ID, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
