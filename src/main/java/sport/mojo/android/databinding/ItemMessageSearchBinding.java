/*
 * Binds the item_message_search layout: an avatar, sender, message and timestamp text views, and
 * the ConstraintLayout root. Inflation always goes through bind. bind checks each child in turn
 * and either builds the binding or throws naming the first id it could not find.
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

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class ItemMessageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemMessageSearchAvatarView;

  @NonNull
  public final TextView itemMessageSearchMessageTextView;

  /**
   * The bound root cast to ConstraintLayout, so it is the same object as the private rootView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout itemMessageSearchRoot;

  @NonNull
  public final TextView itemMessageSearchSenderTextView;

  @NonNull
  public final TextView itemMessageSearchTimestampTextView;

  private ItemMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemMessageSearchAvatarView,
      @NonNull TextView itemMessageSearchMessageTextView,
      @NonNull ConstraintLayout itemMessageSearchRoot,
      @NonNull TextView itemMessageSearchSenderTextView,
      @NonNull TextView itemMessageSearchTimestampTextView) {
    this.rootView = rootView;
    this.itemMessageSearchAvatarView = itemMessageSearchAvatarView;
    this.itemMessageSearchMessageTextView = itemMessageSearchMessageTextView;
    this.itemMessageSearchRoot = itemMessageSearchRoot;
    this.itemMessageSearchSenderTextView = itemMessageSearchSenderTextView;
    this.itemMessageSearchTimestampTextView = itemMessageSearchTimestampTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView does that below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Order matters only for the error: a missing avatar is reported even if later views are
    // missing too.
    missingId: {
      id = R.id.item_message_search_avatar_view;
      AvatarView itemMessageSearchAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSearchAvatarView == null) {
        break missingId;
      }

      id = R.id.item_message_search_message_text_view;
      TextView itemMessageSearchMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSearchMessageTextView == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookup only examines views beneath
      // it. A root of another type throws ClassCastException.
      ConstraintLayout itemMessageSearchRoot = (ConstraintLayout) rootView;

      id = R.id.item_message_search_sender_text_view;
      TextView itemMessageSearchSenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSearchSenderTextView == null) {
        break missingId;
      }

      id = R.id.item_message_search_timestamp_text_view;
      TextView itemMessageSearchTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageSearchTimestampTextView == null) {
        break missingId;
      }

      return new ItemMessageSearchBinding((ConstraintLayout) rootView,
          itemMessageSearchAvatarView, itemMessageSearchMessageTextView, itemMessageSearchRoot,
          itemMessageSearchSenderTextView, itemMessageSearchTimestampTextView);
    }
    // Only a break reaches this point, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
