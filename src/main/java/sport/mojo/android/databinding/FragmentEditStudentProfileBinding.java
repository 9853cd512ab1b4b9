/*
 * Holds typed references to fourteen views inside the fragment_edit_student_profile layout,
 * together with its ConstraintLayout root. inflate turns the layout resource into a view tree and
 * passes the root to bind. bind resolves each id in turn and stops with a NullPointerException
 * carrying the resource name of the first id with no matching view; otherwise it builds the
 * instance through the private constructor. Callers then read the public fields directly, and all
 * of them point into the tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;
import sport.mojo.android.view.TextField;

public final class FragmentEditStudentProfileBinding implements ViewBinding {
  /**
   * Also the value of getRoot. bind fills it by casting its argument, so it is the same object the
   * caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView editStudentProfileAvatarView;

  @NonNull
  public final MaterialButton editStudentProfileChangePhotoButton;

  @NonNull
  public final NestedScrollView editStudentProfileContent;

  @NonNull
  public final TextField editStudentProfileFirstNameTextField;

  @NonNull
  public final TextField editStudentProfileJerseyNumberTextField;

  @NonNull
  public final TextField editStudentProfileLastNameTextField;

  @NonNull
  public final TextView editStudentProfileNameSectionTitleTextView;

  @NonNull
  public final TextField editStudentProfilePositionTextField;

  @NonNull
  public final FrameLayout editStudentProfileProgressIndicator;

  @NonNull
  public final MaterialButton editStudentProfileRemovePhotoButton;

  /**
   * A nested ConstraintLayout found by id like the other children. It is a different object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout editStudentProfileTeamInfoSectionContainer;

  @NonNull
  public final TextView editStudentProfileTeamInfoSectionTitleTextView;

  @NonNull
  public final MaterialToolbar editStudentProfileToolbar;

  @NonNull
  public final MaterialButton editStudentProfileToolbarActionSaveButton;

  /**
   * Assigns each argument to its field in the order bind passes them. Several parameters share a
   * type: four TextFields, three MaterialButtons and two TextViews. Swapping two of them at the
   * call site would still compile but would bind the wrong views.
   */
  private FragmentEditStudentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView editStudentProfileAvatarView,
      @NonNull MaterialButton editStudentProfileChangePhotoButton,
      @NonNull NestedScrollView editStudentProfileContent,
      @NonNull TextField editStudentProfileFirstNameTextField,
      @NonNull TextField editStudentProfileJerseyNumberTextField,
      @NonNull TextField editStudentProfileLastNameTextField,
      @NonNull TextView editStudentProfileNameSectionTitleTextView,
      @NonNull TextField editStudentProfilePositionTextField,
      @NonNull FrameLayout editStudentProfileProgressIndicator,
      @NonNull MaterialButton editStudentProfileRemovePhotoButton,
      @NonNull ConstraintLayout editStudentProfileTeamInfoSectionContainer,
      @NonNull TextView editStudentProfileTeamInfoSectionTitleTextView,
      @NonNull MaterialToolbar editStudentProfileToolbar,
      @NonNull MaterialButton editStudentProfileToolbarActionSaveButton) {
    this.rootView = rootView;
    this.editStudentProfileAvatarView = editStudentProfileAvatarView;
    this.editStudentProfileChangePhotoButton = editStudentProfileChangePhotoButton;
    this.editStudentProfileContent = editStudentProfileContent;
    this.editStudentProfileFirstNameTextField = editStudentProfileFirstNameTextField;
    this.editStudentProfileJerseyNumberTextField = editStudentProfileJerseyNumberTextField;
    this.editStudentProfileLastNameTextField = editStudentProfileLastNameTextField;
    this.editStudentProfileNameSectionTitleTextView = editStudentProfileNameSectionTitleTextView;
    this.editStudentProfilePositionTextField = editStudentProfilePositionTextField;
    this.editStudentProfileProgressIndicator = editStudentProfileProgressIndicator;
    this.editStudentProfileRemovePhotoButton = editStudentProfileRemovePhotoButton;
    this.editStudentProfileTeamInfoSectionContainer = editStudentProfileTeamInfoSectionContainer;
    this.editStudentProfileTeamInfoSectionTitleTextView = editStudentProfileTeamInfoSectionTitleTextView;
    this.editStudentProfileToolbar = editStudentProfileToolbar;
    this.editStudentProfileToolbarActionSaveButton = editStudentProfileToolbarActionSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no parent-derived layout params
   * and stays unattached.
   */
  @NonNull
  public static FragmentEditStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEditStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that the inflater returns the new root; LayoutInflater
    // returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.fragment_edit_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind comes after the optional addView, so parent may already hold the root
    // when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Accepts a view tree built from this layout. rootView must be a ConstraintLayout holding all
   * fourteen ids, or this throws.
   */
  @NonNull
  public static FragmentEditStudentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Walks the ids in field order, from avatar to save button. If, say, the jersey-number and
    // position fields are both absent, the break happens at the jersey lookup and only that id is
    // reported.
    missingId: {
      id = R.id.edit_student_profile_avatar_view;
      // Each local is typed, so the found view is cast on assignment. An id bound to a view of
      // another class raises ClassCastException here instead of reaching the missing-view branch.
      AvatarView editStudentProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_change_photo_button;
      MaterialButton editStudentProfileChangePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileChangePhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_content;
      NestedScrollView editStudentProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileContent == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_first_name_text_field;
      TextField editStudentProfileFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_jersey_number_text_field;
      TextField editStudentProfileJerseyNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileJerseyNumberTextField == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_last_name_text_field;
      TextField editStudentProfileLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileLastNameTextField == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_name_section_title_text_view;
      TextView editStudentProfileNameSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileNameSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_position_text_field;
      TextField editStudentProfilePositionTextField = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfilePositionTextField == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_progress_indicator;
      FrameLayout editStudentProfileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileProgressIndicator == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_remove_photo_button;
      MaterialButton editStudentProfileRemovePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileRemovePhotoButton == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_team_info_section_container;
      ConstraintLayout editStudentProfileTeamInfoSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileTeamInfoSectionContainer == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_team_info_section_title_text_view;
      TextView editStudentProfileTeamInfoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileTeamInfoSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_toolbar;
      MaterialToolbar editStudentProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileToolbar == null) {
        break missingId;
      }

      id = R.id.edit_student_profile_toolbar_action_save_button;
      MaterialButton editStudentProfileToolbarActionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (editStudentProfileToolbarActionSaveButton == null) {
        break missingId;
      }

      // Casting rootView is deferred until every child is known to exist. A root that is not a
      // ConstraintLayout fails only after all fourteen lookups pass.
      return new FragmentEditStudentProfileBinding((ConstraintLayout) rootView,
          editStudentProfileAvatarView, editStudentProfileChangePhotoButton,
          editStudentProfileContent, editStudentProfileFirstNameTextField,
          editStudentProfileJerseyNumberTextField, editStudentProfileLastNameTextField,
          editStudentProfileNameSectionTitleTextView, editStudentProfilePositionTextField,
          editStudentProfileProgressIndicator, editStudentProfileRemovePhotoButton,
          editStudentProfileTeamInfoSectionContainer, editStudentProfileTeamInfoSectionTitleTextView,
          editStudentProfileToolbar, editStudentProfileToolbarActionSaveButton);
    }
    // getResourceName yields the package:type/entry form, giving a readable name instead of the
    // raw integer. It throws Resources.NotFoundException if the id does not exist in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
