/*
 * Turns the item_chat_user layout into an object with typed fields for its avatar, check box,
 * three text views and root. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, then passes the root to bind. bind looks up each required child by id and
 * stops at the first one that is absent. The fields are final and set only in the private
 * constructor, so callers get a binding only through inflate or bind.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class ItemChatUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemChatUserAvatarView;

  @NonNull
  public final MaterialCheckBox itemChatUserCheckBox;

  @NonNull
  public final TextView itemChatUserKidsTextView;

  @NonNull
  public final TextView itemChatUserNameTextView;

  @NonNull
  public final TextView itemChatUserRoleTextView;

  /**
   * Holds the same object as rootView, cast in bind, so callers can reach the root through a
   * public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemChatUserRoot;

  private ItemChatUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemChatUserAvatarView, @NonNull MaterialCheckBox itemChatUserCheckBox,
      @NonNull TextView itemChatUserKidsTextView, @NonNull TextView itemChatUserNameTextView,
      @NonNull TextView itemChatUserRoleTextView, @NonNull ConstraintLayout itemChatUserRoot) {
    this.rootView = rootView;
    this.itemChatUserAvatarView = itemChatUserAvatarView;
    this.itemChatUserCheckBox = itemChatUserCheckBox;
    this.itemChatUserKidsTextView = itemChatUserKidsTextView;
    this.itemChatUserNameTextView = itemChatUserNameTextView;
    this.itemChatUserRoleTextView = itemChatUserRoleTextView;
    this.itemChatUserRoot = itemChatUserRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root itself rather than
    // the parent, which is what bind needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_chat_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id names the first missing view.
      // For example, if the avatar is found but the check box is not, the message names
      // item_chat_user_check_box and the text views are never searched.
      id = R.id.item_chat_user_avatar_view;
      AvatarView itemChatUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserAvatarView == null) {
        break missingId;
      }

      id = R.id.item_chat_user_check_box;
      MaterialCheckBox itemChatUserCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserCheckBox == null) {
        break missingId;
      }

      id = R.id.item_chat_user_kids_text_view;
      TextView itemChatUserKidsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserKidsTextView == null) {
        break missingId;
      }

      id = R.id.item_chat_user_name_text_view;
      TextView itemChatUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserNameTextView == null) {
        break missingId;
      }

      id = R.id.item_chat_user_role_text_view;
      TextView itemChatUserRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatUserRoleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout itemChatUserRoot = (ConstraintLayout) rootView;

      return new ItemChatUserBinding((ConstraintLayout) rootView, itemChatUserAvatarView,
          itemChatUserCheckBox, itemChatUserKidsTextView, itemChatUserNameTextView,
          itemChatUserRoleTextView, itemChatUserRoot);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
