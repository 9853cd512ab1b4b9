/*
 * Holds typed references to the views of the item_chat_destination layout: an avatar, a check box,
 * three text views and the ConstraintLayout root. Both inflate methods end in bind, and bind can
 * also wrap a view tree that is already inflated. bind looks up each child by id and passes the
 * results to the private constructor. The fields are final, so each instance stays tied to the one
 * view tree it was bound from.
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

public final class ItemChatDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemChatDestinationAvatarView;

  @NonNull
  public final MaterialCheckBox itemChatDestinationCheckBox;

  @NonNull
  public final TextView itemChatDestinationRoleTextView;

  /**
   * Filled by casting the bound root rather than by an id lookup, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemChatDestinationRoot;

  @NonNull
  public final TextView itemChatDestinationSubtitleTextView;

  @NonNull
  public final TextView itemChatDestinationTitleTextView;

  private ItemChatDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemChatDestinationAvatarView,
      @NonNull MaterialCheckBox itemChatDestinationCheckBox,
      @NonNull TextView itemChatDestinationRoleTextView,
      @NonNull ConstraintLayout itemChatDestinationRoot,
      @NonNull TextView itemChatDestinationSubtitleTextView,
      @NonNull TextView itemChatDestinationTitleTextView) {
    this.rootView = rootView;
    this.itemChatDestinationAvatarView = itemChatDestinationAvatarView;
    this.itemChatDestinationCheckBox = itemChatDestinationCheckBox;
    this.itemChatDestinationRoleTextView = itemChatDestinationRoleTextView;
    this.itemChatDestinationRoot = itemChatDestinationRoot;
    this.itemChatDestinationSubtitleTextView = itemChatDestinationSubtitleTextView;
    this.itemChatDestinationTitleTextView = itemChatDestinationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is left to addView below, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_chat_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDestinationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both the check box and the title
    // were absent, id would still hold the check box id, and only that view would be named.
    missingId: {
      id = R.id.item_chat_destination_avatar_view;
      AvatarView itemChatDestinationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDestinationAvatarView == null) {
        break missingId;
      }

      id = R.id.item_chat_destination_check_box;
      MaterialCheckBox itemChatDestinationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDestinationCheckBox == null) {
        break missingId;
      }

      id = R.id.item_chat_destination_role_text_view;
      TextView itemChatDestinationRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDestinationRoleTextView == null) {
        break missingId;
      }

      // Cast instead of found because the child lookup searches below the root, not the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemChatDestinationRoot = (ConstraintLayout) rootView;

      id = R.id.item_chat_destination_subtitle_text_view;
      TextView itemChatDestinationSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDestinationSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.item_chat_destination_title_text_view;
      TextView itemChatDestinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChatDestinationTitleTextView == null) {
        break missingId;
      }

      return new ItemChatDestinationBinding((ConstraintLayout) rootView,
          itemChatDestinationAvatarView, itemChatDestinationCheckBox,
          itemChatDestinationRoleTextView, itemChatDestinationRoot,
          itemChatDestinationSubtitleTextView, itemChatDestinationTitleTextView);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
