/*
 * Binds the photo confirmation layout's eleven child views to typed fields, among them a
 * CropImageView from the canhub cropper library and several action buttons. The inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first missing one. Otherwise it hands all eleven to the
 * private constructor. Fields are set once and the object holds no other state.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentPhotoConfirmBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout photoConfirmBottomActionContainer;

  @NonNull
  public final MaterialButton photoConfirmCameraButton;

  @NonNull
  public final MaterialButton photoConfirmConfirmButton;

  @NonNull
  public final ConstraintLayout photoConfirmContent;

  @NonNull
  public final CropImageView photoConfirmCropImageView;

  @NonNull
  public final MaterialButton photoConfirmPickerButton;

  @NonNull
  public final FrameLayout photoConfirmProgressIndicator;

  @NonNull
  public final MaterialButton photoConfirmResetButton;

  @NonNull
  public final MaterialButton photoConfirmRotateButton;

  @NonNull
  public final MaterialToolbar photoConfirmToolbar;

  @NonNull
  public final ConstraintLayout photoConfirmTopActionContainer;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentPhotoConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout photoConfirmBottomActionContainer,
      @NonNull MaterialButton photoConfirmCameraButton,
      @NonNull MaterialButton photoConfirmConfirmButton,
      @NonNull ConstraintLayout photoConfirmContent, @NonNull CropImageView photoConfirmCropImageView,
      @NonNull MaterialButton photoConfirmPickerButton,
      @NonNull FrameLayout photoConfirmProgressIndicator,
      @NonNull MaterialButton photoConfirmResetButton,
      @NonNull MaterialButton photoConfirmRotateButton,
      @NonNull MaterialToolbar photoConfirmToolbar,
      @NonNull ConstraintLayout photoConfirmTopActionContainer) {
    this.rootView = rootView;
    this.photoConfirmBottomActionContainer = photoConfirmBottomActionContainer;
    this.photoConfirmCameraButton = photoConfirmCameraButton;
    this.photoConfirmConfirmButton = photoConfirmConfirmButton;
    this.photoConfirmContent = photoConfirmContent;
    this.photoConfirmCropImageView = photoConfirmCropImageView;
    this.photoConfirmPickerButton = photoConfirmPickerButton;
    this.photoConfirmProgressIndicator = photoConfirmProgressIndicator;
    this.photoConfirmResetButton = photoConfirmResetButton;
    this.photoConfirmRotateButton = photoConfirmRotateButton;
    this.photoConfirmToolbar = photoConfirmToolbar;
    this.photoConfirmTopActionContainer = photoConfirmTopActionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are dropped and nothing is attached; the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout parameters from parent while leaving it
    // unattached, so the inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_photo_confirm, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoConfirmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Checks run in a fixed order, so if photo_confirm_content and
    // photo_confirm_crop_image_view are both missing, only photo_confirm_content is reported.
    missingId: {
      id = R.id.photo_confirm_bottom_action_container;
      ConstraintLayout photoConfirmBottomActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmBottomActionContainer == null) {
        break missingId;
      }

      id = R.id.photo_confirm_camera_button;
      MaterialButton photoConfirmCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmCameraButton == null) {
        break missingId;
      }

      id = R.id.photo_confirm_confirm_button;
      MaterialButton photoConfirmConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmConfirmButton == null) {
        break missingId;
      }

      id = R.id.photo_confirm_content;
      ConstraintLayout photoConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmContent == null) {
        break missingId;
      }

      id = R.id.photo_confirm_crop_image_view;
      // The declared type drives the cast of findChildViewById's result, so a view with this ID
      // that is not a CropImageView throws ClassCastException instead of reaching the null check.
      CropImageView photoConfirmCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmCropImageView == null) {
        break missingId;
      }

      id = R.id.photo_confirm_picker_button;
      MaterialButton photoConfirmPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmPickerButton == null) {
        break missingId;
      }

      id = R.id.photo_confirm_progress_indicator;
      FrameLayout photoConfirmProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmProgressIndicator == null) {
        break missingId;
      }

      id = R.id.photo_confirm_reset_button;
      MaterialButton photoConfirmResetButton = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmResetButton == null) {
        break missingId;
      }

      id = R.id.photo_confirm_rotate_button;
      MaterialButton photoConfirmRotateButton = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmRotateButton == null) {
        break missingId;
      }

      id = R.id.photo_confirm_toolbar;
      MaterialToolbar photoConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmToolbar == null) {
        break missingId;
      }

      id = R.id.photo_confirm_top_action_container;
      ConstraintLayout photoConfirmTopActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoConfirmTopActionContainer == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here, after all eleven lookups have passed.
      return new FragmentPhotoConfirmBinding((ConstraintLayout) rootView,
          photoConfirmBottomActionContainer, photoConfirmCameraButton, photoConfirmConfirmButton,
          photoConfirmContent, photoConfirmCropImageView, photoConfirmPickerButton,
          photoConfirmProgressIndicator, photoConfirmResetButton, photoConfirmRotateButton,
          photoConfirmToolbar, photoConfirmTopActionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
