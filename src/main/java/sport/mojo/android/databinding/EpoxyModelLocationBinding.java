/*
 * Binds the location row layout to typed fields for its primary and secondary text, check image,
 * edit button and bottom divider. inflate creates the tree from the layout resource, adds it to
 * the parent only when asked, and calls bind. bind finds the five children in a fixed order and
 * casts the root, which getRoot and locationRoot both return. The first child that is not found
 * aborts with a NullPointerException naming its resource.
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

public final class EpoxyModelLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialDivider, so the view under this id must be of that class. Otherwise bind
   * fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final MaterialDivider locationBottomDivider;

  @NonNull
  public final ImageView locationCheckImageView;

  @NonNull
  public final MaterialButton locationEditButton;

  @NonNull
  public final TextView locationPrimaryTextView;

  /**
   * Refers to the same instance as rootView, because both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout locationRoot;

  @NonNull
  public final TextView locationSecondaryTextView;

  private EpoxyModelLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider locationBottomDivider, @NonNull ImageView locationCheckImageView,
      @NonNull MaterialButton locationEditButton, @NonNull TextView locationPrimaryTextView,
      @NonNull ConstraintLayout locationRoot, @NonNull TextView locationSecondaryTextView) {
    this.rootView = rootView;
    this.locationBottomDivider = locationBottomDivider;
    this.locationCheckImageView = locationCheckImageView;
    this.locationEditButton = locationEditButton;
    this.locationPrimaryTextView = locationPrimaryTextView;
    this.locationRoot = locationRoot;
    this.locationSecondaryTextView = locationSecondaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false. Attaching depends only on attachToParent and the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each null lookup breaks out of this block with id set to the view being searched for. For
    // example, if the edit button is absent, the divider and check image lookups succeed and id
    // equals R.id.location_edit_button on exit.
    missingId: {
      id = R.id.location_bottom_divider;
      MaterialDivider locationBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomDivider == null) {
        break missingId;
      }

      id = R.id.location_check_image_view;
      ImageView locationCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckImageView == null) {
        break missingId;
      }

      id = R.id.location_edit_button;
      MaterialButton locationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (locationEditButton == null) {
        break missingId;
      }

      id = R.id.location_primary_text_view;
      TextView locationPrimaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationPrimaryTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps the primary text view's value. A
      // non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout locationRoot = (ConstraintLayout) rootView;

      id = R.id.location_secondary_text_view;
      TextView locationSecondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationSecondaryTextView == null) {
        break missingId;
      }

      return new EpoxyModelLocationBinding((ConstraintLayout) rootView, locationBottomDivider,
          locationCheckImageView, locationEditButton, locationPrimaryTextView, locationRoot,
          locationSecondaryTextView);
    }
    // Reached only after a break. getResourceName gives the readable "package:type/entry" name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
