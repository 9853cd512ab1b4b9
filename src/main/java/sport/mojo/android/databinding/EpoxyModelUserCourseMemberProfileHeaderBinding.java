/*
 * Holds typed references to the twelve views of a member profile header: an avatar, a Flow helper,
 * four buttons, three label texts and three further text views, all under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind, and bind resolves each id in a fixed
 * order, stopping at the first one not found and throwing a NullPointerException that names it.
 * Only when every lookup succeeds does bind call the private constructor. Every field is final and
 * non-null from then on, so callers can use the views without null checks.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * view tree it was built from.
 */
public final class EpoxyModelUserCourseMemberProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView userCourseMemberProfileHeaderAvatarView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references rather than drawing
   * content of its own; it is still looked up like any other child and must be present in the
   * layout.
   */
  @NonNull
  public final Flow userCourseMemberProfileHeaderButtonFlow;

  @NonNull
  public final MaterialButton userCourseMemberProfileHeaderChatButton;

  @NonNull
  public final TextView userCourseMemberProfileHeaderChatButtonLabelTextView;

  @NonNull
  public final MaterialButton userCourseMemberProfileHeaderEmailButton;

  @NonNull
  public final TextView userCourseMemberProfileHeaderEmailButtonLabelTextView;

  @NonNull
  public final MaterialButton userCourseMemberProfileHeaderNameButton;

  @NonNull
  public final MaterialButton userCourseMemberProfileHeaderPhoneButton;

  @NonNull
  public final TextView userCourseMemberProfileHeaderPhoneButtonLabelTextView;

  @NonNull
  public final TextView userCourseMemberProfileHeaderRoleTextView;

  @NonNull
  public final TextView userCourseMemberProfileHeaderUnclaimedBottomTextView;

  @NonNull
  public final TextView userCourseMemberProfileHeaderUnclaimedTopTextView;

  /**
   * Parameters follow the root in the same alphabetical order that bind resolves the views;
   * several share a type, so swapping two in the call below would still compile but point fields
   * at the wrong views.
   */
  private EpoxyModelUserCourseMemberProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView userCourseMemberProfileHeaderAvatarView,
      @NonNull Flow userCourseMemberProfileHeaderButtonFlow,
      @NonNull MaterialButton userCourseMemberProfileHeaderChatButton,
      @NonNull TextView userCourseMemberProfileHeaderChatButtonLabelTextView,
      @NonNull MaterialButton userCourseMemberProfileHeaderEmailButton,
      @NonNull TextView userCourseMemberProfileHeaderEmailButtonLabelTextView,
      @NonNull MaterialButton userCourseMemberProfileHeaderNameButton,
      @NonNull MaterialButton userCourseMemberProfileHeaderPhoneButton,
      @NonNull TextView userCourseMemberProfileHeaderPhoneButtonLabelTextView,
      @NonNull TextView userCourseMemberProfileHeaderRoleTextView,
      @NonNull TextView userCourseMemberProfileHeaderUnclaimedBottomTextView,
      @NonNull TextView userCourseMemberProfileHeaderUnclaimedTopTextView) {
    this.rootView = rootView;
    this.userCourseMemberProfileHeaderAvatarView = userCourseMemberProfileHeaderAvatarView;
    this.userCourseMemberProfileHeaderButtonFlow = userCourseMemberProfileHeaderButtonFlow;
    this.userCourseMemberProfileHeaderChatButton = userCourseMemberProfileHeaderChatButton;
    this.userCourseMemberProfileHeaderChatButtonLabelTextView = userCourseMemberProfileHeaderChatButtonLabelTextView;
    this.userCourseMemberProfileHeaderEmailButton = userCourseMemberProfileHeaderEmailButton;
    this.userCourseMemberProfileHeaderEmailButtonLabelTextView = userCourseMemberProfileHeaderEmailButtonLabelTextView;
    this.userCourseMemberProfileHeaderNameButton = userCourseMemberProfileHeaderNameButton;
    this.userCourseMemberProfileHeaderPhoneButton = userCourseMemberProfileHeaderPhoneButton;
    this.userCourseMemberProfileHeaderPhoneButtonLabelTextView = userCourseMemberProfileHeaderPhoneButtonLabelTextView;
    this.userCourseMemberProfileHeaderRoleTextView = userCourseMemberProfileHeaderRoleTextView;
    this.userCourseMemberProfileHeaderUnclaimedBottomTextView = userCourseMemberProfileHeaderUnclaimedBottomTextView;
    this.userCourseMemberProfileHeaderUnclaimedTopTextView = userCourseMemberProfileHeaderUnclaimedTopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while leaving the add to the next step.
    View root = inflater.inflate(R.layout.epoxy_model_user_course_member_profile_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Going through bind means a layout missing any expected id fails here rather than later, when
    // a field is first used.
    return bind(root);
  }

  @NonNull
  public static EpoxyModelUserCourseMemberProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break, leaving id
    // holding the resource id that was not found.
    missingId: {
      // Lookups run in field order, so if both the avatar and the role text were missing, only the
      // avatar's id is reported, because the first null ends the search.
      id = R.id.user_course_member_profile_header_avatar_view;
      // findChildViewById searches below the root and returns the match cast to the declared type,
      // so a view with this id but an incompatible class fails with a ClassCastException at this
      // assignment rather than with the missing-view error.
      AvatarView userCourseMemberProfileHeaderAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderAvatarView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_button_flow;
      Flow userCourseMemberProfileHeaderButtonFlow = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderButtonFlow == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_chat_button;
      MaterialButton userCourseMemberProfileHeaderChatButton = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderChatButton == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_chat_button_label_text_view;
      TextView userCourseMemberProfileHeaderChatButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderChatButtonLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_email_button;
      MaterialButton userCourseMemberProfileHeaderEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderEmailButton == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_email_button_label_text_view;
      TextView userCourseMemberProfileHeaderEmailButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderEmailButtonLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_name_button;
      MaterialButton userCourseMemberProfileHeaderNameButton = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderNameButton == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_phone_button;
      MaterialButton userCourseMemberProfileHeaderPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderPhoneButton == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_phone_button_label_text_view;
      TextView userCourseMemberProfileHeaderPhoneButtonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderPhoneButtonLabelTextView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_role_text_view;
      TextView userCourseMemberProfileHeaderRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderRoleTextView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_unclaimed_bottom_text_view;
      TextView userCourseMemberProfileHeaderUnclaimedBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderUnclaimedBottomTextView == null) {
        break missingId;
      }

      id = R.id.user_course_member_profile_header_unclaimed_top_text_view;
      TextView userCourseMemberProfileHeaderUnclaimedTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCourseMemberProfileHeaderUnclaimedTopTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast requires the inflated root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new EpoxyModelUserCourseMemberProfileHeaderBinding((ConstraintLayout) rootView,
          userCourseMemberProfileHeaderAvatarView, userCourseMemberProfileHeaderButtonFlow,
          userCourseMemberProfileHeaderChatButton, userCourseMemberProfileHeaderChatButtonLabelTextView,
          userCourseMemberProfileHeaderEmailButton, userCourseMemberProfileHeaderEmailButtonLabelTextView,
          userCourseMemberProfileHeaderNameButton, userCourseMemberProfileHeaderPhoneButton,
          userCourseMemberProfileHeaderPhoneButtonLabelTextView, userCourseMemberProfileHeaderRoleTextView,
          userCourseMemberProfileHeaderUnclaimedBottomTextView,
          userCourseMemberProfileHeaderUnclaimedTopTextView);
    }
    // Converts the numeric id into its full resource name in the package:type/entry form, so for a
    // missing role text the message would end in
    // id/user_course_member_profile_header_role_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so each returned binding has all of its fields
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
