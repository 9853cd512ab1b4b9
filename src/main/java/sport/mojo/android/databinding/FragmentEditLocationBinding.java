/*
 * Gives typed access to the seven required views of the fragment_edit_location layout, built
 * either by inflating the layout or by binding an existing root. Both inflate methods pass the new
 * root to bind, which finds each child by resource ID in declaration order. It builds the binding
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing ID. The root must be a ConstraintLayout, because bind casts it.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

/**
 * The ViewBinding for the fragment_edit_location layout.
 */
public final class FragmentEditLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editLocationDeleteButton;

  @NonNull
  public final TextField editLocationNameTextField;

  @NonNull
  public final TextView editLocationPrimaryTextView;

  @NonNull
  public final FrameLayout editLocationProgressIndicator;

  @NonNull
  public final TextView editLocationSecondaryTextView;

  @NonNull
  public final MaterialToolbar editLocationToolbar;

  @NonNull
  public final MaterialButton editLocationToolbarActionSaveButton;

  /**
   * Only bind calls this. The two MaterialButton and two TextView parameters could be swapped
   * without a compile error, so the argument order must match the call in bind.
   */
  private FragmentEditLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editLocationDeleteButton, @NonNull TextField editLocationNameTextField,
      @NonNull TextView editLocationPrimaryTextView, @NonNull FrameLayout editLocationProgressIndicator,
      @NonNull TextView editLocationSecondaryTextView, @NonNull MaterialToolbar editLocationToolbar,
      @NonNull MaterialButton editLocationToolbarActionSaveButton) {
    this.rootView = rootView;
    this.editLocationDeleteButton = editLocationDeleteButton;
    this.editLocationNameTextField = editLocationNameTextField;
    this.editLocationPrimaryTextView = editLocationPrimaryTextView;
    this.editLocationProgressIndicator = editLocationProgressIndicator;
    this.editLocationSecondaryTextView = editLocationSecondaryTextView;
    this.editLocationToolbar = editLocationToolbar;
    this.editLocationToolbarActionSaveButton = editLocationToolbarActionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than the
    // parent; the parent only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_edit_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. It runs before bind, so a bind
      // failure leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLocationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported after the block.
    int id;
    // Each failed lookup breaks here with id still set. For example, if the secondary text view is
    // missing, the first four lookups have succeeded and the message names
    // edit_location_secondary_text_view.
    missingId: {
      id = R.id.edit_location_delete_button;
      MaterialButton editLocationDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (editLocationDeleteButton == null) {
        break missingId;
      }

      id = R.id.edit_location_name_text_field;
      TextField editLocationNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (editLocationNameTextField == null) {
        break missingId;
      }

      id = R.id.edit_location_primary_text_view;
      TextView editLocationPrimaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (editLocationPrimaryTextView == null) {
        break missingId;
      }

      id = R.id.edit_location_progress_indicator;
      FrameLayout editLocationProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editLocationProgressIndicator == null) {
        break missingId;
      }

      id = R.id.edit_location_secondary_text_view;
      TextView editLocationSecondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (editLocationSecondaryTextView == null) {
        break missingId;
      }

      id = R.id.edit_location_toolbar;
      MaterialToolbar editLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editLocationToolbar == null) {
        break missingId;
      }

      id = R.id.edit_location_toolbar_action_save_button;
      MaterialButton editLocationToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editLocationToolbarActionSaveButton == null) {
        break missingId;
      }

      return new FragmentEditLocationBinding((ConstraintLayout) rootView, editLocationDeleteButton,
          editLocationNameTextField, editLocationPrimaryTextView, editLocationProgressIndicator,
          editLocationSecondaryTextView, editLocationToolbar, editLocationToolbarActionSaveButton);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
