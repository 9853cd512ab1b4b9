/*
 * Wraps the view tree of the fragment_edit_profile layout and exposes thirteen of its child views
 * as typed final fields, so callers reach them without doing their own lookups. Either inflate
 * overload builds the tree from the layout resource and hands its root to bind. bind looks up each
 * child id in a fixed order and stops with a NullPointerException naming the first id it cannot
 * find. Otherwise it casts the root to ConstraintLayout and passes everything to the private
 * constructor. Instances therefore come only from bind, and every field refers into the same tree
 * that getRoot returns.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;
import sport.mojo.android.view.TextField;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept as a ConstraintLayout because bind casts the view it is
   * given to that type, and getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. bind returns only after every lookup
   * has given a non-null view, so none of these fields is null on an instance obtained from this
   * class.
   */
  @NonNull
  public final AvatarView editProfileAvatarView;

  @NonNull
  public final MaterialButton editProfileChangePhotoButton;

  @NonNull
  public final NestedScrollView editProfileContent;

  @NonNull
  public final ImageView editProfileFirstNameImageView;

  @NonNull
  public final TextField editProfileFirstNameTextField;

  @NonNull
  public final ImageView editProfileLastNameImageView;

  @NonNull
  public final TextField editProfileLastNameTextField;

  @NonNull
  public final ImageView editProfilePhoneNumberImageView;

  @NonNull
  public final TextField editProfilePhoneNumberTextField;

  @NonNull
  public final FrameLayout editProfileProgressIndicator;

  @NonNull
  public final MaterialButton editProfileRemovePhotoButton;

  @NonNull
  public final MaterialToolbar editProfileToolbar;

  @NonNull
  public final MaterialButton editProfileToolbarActionSaveButton;

  /**
   * Only stores its arguments. All non-null checks happen in bind before this runs, so the
   * constructor itself validates nothing.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView editProfileAvatarView,
      @NonNull MaterialButton editProfileChangePhotoButton,
      @NonNull NestedScrollView editProfileContent,
      @NonNull ImageView editProfileFirstNameImageView,
      @NonNull TextField editProfileFirstNameTextField,
      @NonNull ImageView editProfileLastNameImageView,
      @NonNull TextField editProfileLastNameTextField,
      @NonNull ImageView editProfilePhoneNumberImageView,
      @NonNull TextField editProfilePhoneNumberTextField,
      @NonNull FrameLayout editProfileProgressIndicator,
      @NonNull MaterialButton editProfileRemovePhotoButton,
      @NonNull MaterialToolbar editProfileToolbar,
      @NonNull MaterialButton editProfileToolbarActionSaveButton) {
    this.rootView = rootView;
    this.editProfileAvatarView = editProfileAvatarView;
    this.editProfileChangePhotoButton = editProfileChangePhotoButton;
    this.editProfileContent = editProfileContent;
    this.editProfileFirstNameImageView = editProfileFirstNameImageView;
    this.editProfileFirstNameTextField = editProfileFirstNameTextField;
    this.editProfileLastNameImageView = editProfileLastNameImageView;
    this.editProfileLastNameTextField = editProfileLastNameTextField;
    this.editProfilePhoneNumberImageView = editProfilePhoneNumberImageView;
    this.editProfilePhoneNumberTextField = editProfilePhoneNumberTextField;
    this.editProfileProgressIndicator = editProfileProgressIndicator;
    this.editProfileRemovePhotoButton = editProfileRemovePhotoButton;
    this.editProfileToolbar = editProfileToolbar;
    this.editProfileToolbarActionSaveButton = editProfileToolbarActionSaveButton;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. With no parent to generate layout params from,
   * LayoutInflater drops the root's own layout_ attributes, and the result stays detached until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater derive layout params for the root. Setting attachToParent
   * to true with a null parent fails at the addView call with a NullPointerException.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater returning the inflated root rather than parent,
    // which is what bind needs. The attach step is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached. A missing id therefore throws after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere. rootView must be a ConstraintLayout
   * containing all thirteen ids, or this throws.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order, avatar first and save button last, and only the first
    // missing id is reported. For example, if both the change-photo and remove-photo buttons are
    // absent, the message names only edit_profile_change_photo_button.
    missingId: {
      id = R.id.edit_profile_avatar_view;
      // The generic result of findChildViewById is cast to the declared type of the local. A view
      // with the right id but the wrong class therefore fails with ClassCastException rather than
      // with the missing-view message.
      AvatarView editProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.edit_profile_change_photo_button;
      MaterialButton editProfileChangePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileChangePhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_content;
      NestedScrollView editProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (editProfileContent == null) {
        break missingId;
      }

      id = R.id.edit_profile_first_name_image_view;
      ImageView editProfileFirstNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstNameImageView == null) {
        break missingId;
      }

      id = R.id.edit_profile_first_name_text_field;
      TextField editProfileFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.edit_profile_last_name_image_view;
      ImageView editProfileLastNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLastNameImageView == null) {
        break missingId;
      }

      id = R.id.edit_profile_last_name_text_field;
      TextField editProfileLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLastNameTextField == null) {
        break missingId;
      }

      id = R.id.edit_profile_phone_number_image_view;
      ImageView editProfilePhoneNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneNumberImageView == null) {
        break missingId;
      }

      id = R.id.edit_profile_phone_number_text_field;
      TextField editProfilePhoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePhoneNumberTextField == null) {
        break missingId;
      }

      id = R.id.edit_profile_progress_indicator;
      FrameLayout editProfileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProgressIndicator == null) {
        break missingId;
      }

      id = R.id.edit_profile_remove_photo_button;
      MaterialButton editProfileRemovePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileRemovePhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar;
      MaterialToolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar_action_save_button;
      MaterialButton editProfileToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbarActionSaveButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded. A root of another
      // type therefore surfaces as a ClassCastException, not as a missing-view error.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, editProfileAvatarView,
          editProfileChangePhotoButton, editProfileContent, editProfileFirstNameImageView,
          editProfileFirstNameTextField, editProfileLastNameImageView, editProfileLastNameTextField,
          editProfilePhoneNumberImageView, editProfilePhoneNumberTextField,
          editProfileProgressIndicator, editProfileRemovePhotoButton, editProfileToolbar,
          editProfileToolbarActionSaveButton);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view that was not found. getResourceName throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
