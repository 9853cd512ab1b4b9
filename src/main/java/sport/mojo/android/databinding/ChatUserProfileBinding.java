/*
 * Binds the chat user profile layout to typed fields for its avatar, kids text, message button,
 * name text and role text, plus its ConstraintLayout root. Inflation and binding share one path:
 * both inflate overloads hand the inflated root to bind. Bind finds the five children by id one at
 * a time and stops at the first that is absent, throwing with that id's resource name. A returned
 * instance therefore always has all five views set.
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
import sport.mojo.android.view.AvatarView;

public final class ChatUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView is a project view class; bind only requires that the view with this id is of that
   * type.
   */
  @NonNull
  public final AvatarView chatUserProfileAvatarView;

  @NonNull
  public final TextView chatUserProfileKidsTextView;

  @NonNull
  public final MaterialButton chatUserProfileMessageButton;

  @NonNull
  public final TextView chatUserProfileNameTextView;

  @NonNull
  public final TextView chatUserProfileRoleTextView;

  private ChatUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView chatUserProfileAvatarView, @NonNull TextView chatUserProfileKidsTextView,
      @NonNull MaterialButton chatUserProfileMessageButton,
      @NonNull TextView chatUserProfileNameTextView,
      @NonNull TextView chatUserProfileRoleTextView) {
    this.rootView = rootView;
    this.chatUserProfileAvatarView = chatUserProfileAvatarView;
    this.chatUserProfileKidsTextView = chatUserProfileKidsTextView;
    this.chatUserProfileMessageButton = chatUserProfileMessageButton;
    this.chatUserProfileNameTextView = chatUserProfileNameTextView;
    this.chatUserProfileRoleTextView = chatUserProfileRoleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here because attachToRoot is false; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.chat_user_profile, parent, false);
    if (attachToParent) {
      // Adds the root to parent only after inflation; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserProfileBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Reaching the end of this block means every view was found; any break skips the return and
    // falls through to the throw.
    missingId: {
      // The order is avatar, kids, message button, name, role. If the avatar is present but the
      // kids text is missing, the error names the kids text id even when later views are also
      // absent.
      id = R.id.chat_user_profile_avatar_view;
      AvatarView chatUserProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_kids_text_view;
      TextView chatUserProfileKidsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileKidsTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_message_button;
      MaterialButton chatUserProfileMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileMessageButton == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_name_text_view;
      TextView chatUserProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_role_text_view;
      TextView chatUserProfileRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileRoleTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ChatUserProfileBinding((ConstraintLayout) rootView, chatUserProfileAvatarView,
          chatUserProfileKidsTextView, chatUserProfileMessageButton, chatUserProfileNameTextView,
          chatUserProfileRoleTextView);
    }
    // id holds the last id assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
