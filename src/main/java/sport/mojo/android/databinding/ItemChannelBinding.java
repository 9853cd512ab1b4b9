/*
 * Binds one item_channel row to typed fields: a Barrier, an AvatarView, three TextViews, a plain
 * View and the row's own ConstraintLayout root. The inflate methods build the row and hand it to
 * bind. bind finds six children by id and takes the root directly, then builds the instance. A
 * missing child stops bind with a NullPointerException that names its resource id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class ItemChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemChannelRoot below, because bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View found by id like the others, so a layout without it also fails bind.
   */
  @NonNull
  public final Barrier itemChannelBarrier;

  @NonNull
  public final AvatarView itemChannelChannelAvatarView;

  @NonNull
  public final TextView itemChannelLastMessageTextView;

  /**
   * Not looked up: bind casts the root itself into this field, so it and getRoot() always refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout itemChannelRoot;

  @NonNull
  public final TextView itemChannelTimestampTextView;

  @NonNull
  public final TextView itemChannelTitleTextView;

  /**
   * Declared as a plain View rather than a TextView, so text methods need a cast by the caller.
   */
  @NonNull
  public final View itemChannelUnreadMessageCountTextView;

  /**
   * Called only from bind, which passes the root twice: once as rootView and once as
   * itemChannelRoot.
   */
  private ItemChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier itemChannelBarrier, @NonNull AvatarView itemChannelChannelAvatarView,
      @NonNull TextView itemChannelLastMessageTextView, @NonNull ConstraintLayout itemChannelRoot,
      @NonNull TextView itemChannelTimestampTextView, @NonNull TextView itemChannelTitleTextView,
      @NonNull View itemChannelUnreadMessageCountTextView) {
    this.rootView = rootView;
    this.itemChannelBarrier = itemChannelBarrier;
    this.itemChannelChannelAvatarView = itemChannelChannelAvatarView;
    this.itemChannelLastMessageTextView = itemChannelLastMessageTextView;
    this.itemChannelRoot = itemChannelRoot;
    this.itemChannelTimestampTextView = itemChannelTimestampTextView;
    this.itemChannelTitleTextView = itemChannelTitleTextView;
    this.itemChannelUnreadMessageCountTextView = itemChannelUnreadMessageCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the row comes back unattached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows the parent gives the root its layout params, while attachToParent stays false
    // so that the list, not this code, adds the row.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    // Lookups run in this order, and the first id missing in this order is reported.
    missingId: {
      id = R.id.item_channel_barrier;
      Barrier itemChannelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelBarrier == null) {
        break missingId;
      }

      id = R.id.item_channel_channel_avatar_view;
      AvatarView itemChannelChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelChannelAvatarView == null) {
        break missingId;
      }

      id = R.id.item_channel_last_message_text_view;
      TextView itemChannelLastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelLastMessageTextView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could never be found
      // this way. The root is therefore cast directly, and id is left unchanged because this step
      // cannot fail to find anything.
      ConstraintLayout itemChannelRoot = (ConstraintLayout) rootView;

      id = R.id.item_channel_timestamp_text_view;
      TextView itemChannelTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelTimestampTextView == null) {
        break missingId;
      }

      id = R.id.item_channel_title_text_view;
      TextView itemChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_channel_unread_message_count_text_view;
      View itemChannelUnreadMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelUnreadMessageCountTextView == null) {
        break missingId;
      }

      // Both root arguments are the same cast object. If the root is not a ConstraintLayout, the
      // earlier cast has already thrown ClassCastException.
      return new ItemChannelBinding((ConstraintLayout) rootView, itemChannelBarrier,
          itemChannelChannelAvatarView, itemChannelLastMessageTextView, itemChannelRoot,
          itemChannelTimestampTextView, itemChannelTitleTextView,
          itemChannelUnreadMessageCountTextView);
    }
    // Example: if the avatar view is missing, id holds R.id.item_channel_channel_avatar_view when
    // the block is left, and the message ends in id/item_channel_channel_avatar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
