/*
 * Gives typed access to the views of the chat user profile sheet: an avatar, a drag handle, a
 * message button, a progress frame, and three text views for role, subtitle and title. inflate
 * creates the tree from the layout and then binds it, while bind alone works on a tree built
 * elsewhere. bind requires all seven IDs, looked up in a fixed order, and throws with the name of
 * the first one it cannot find. The root is cast to ConstraintLayout and returned from getRoot.
 * Every public field is final, so a binding's references do not change after construction.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.AvatarView;

public final class FragmentChatUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to AvatarView, so the layout must use that class under this ID or
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AvatarView chatUserProfileAvatarView;

  @NonNull
  public final BottomSheetDragHandleView chatUserProfileBottomSheetDragHandleView;

  @NonNull
  public final MaterialButton chatUserProfileMessageButton;

  @NonNull
  public final FrameLayout chatUserProfileProgressIndicator;

  /**
   * The three text views share a type, so only their IDs tell them apart; swapping the IDs in the
   * layout swaps what each field points to.
   */
  @NonNull
  public final TextView chatUserProfileRoleTextView;

  @NonNull
  public final TextView chatUserProfileSubtitleTextView;

  @NonNull
  public final TextView chatUserProfileTitleTextView;

  /**
   * Private; the parameters follow the same order as the lookups in bind.
   */
  private FragmentChatUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView chatUserProfileAvatarView,
      @NonNull BottomSheetDragHandleView chatUserProfileBottomSheetDragHandleView,
      @NonNull MaterialButton chatUserProfileMessageButton,
      @NonNull FrameLayout chatUserProfileProgressIndicator,
      @NonNull TextView chatUserProfileRoleTextView,
      @NonNull TextView chatUserProfileSubtitleTextView,
      @NonNull TextView chatUserProfileTitleTextView) {
    this.rootView = rootView;
    this.chatUserProfileAvatarView = chatUserProfileAvatarView;
    this.chatUserProfileBottomSheetDragHandleView = chatUserProfileBottomSheetDragHandleView;
    this.chatUserProfileMessageButton = chatUserProfileMessageButton;
    this.chatUserProfileProgressIndicator = chatUserProfileProgressIndicator;
    this.chatUserProfileRoleTextView = chatUserProfileRoleTextView;
    this.chatUserProfileSubtitleTextView = chatUserProfileSubtitleTextView;
    this.chatUserProfileTitleTextView = chatUserProfileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object given to the constructor; every other field was found among its
    // descendants.
    return rootView;
  }

  @NonNull
  public static FragmentChatUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_user_profile, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The block is left early by a break when a lookup returns null, with id still set to that
    // lookup's ID.
    missingId: {
      id = R.id.chat_user_profile_avatar_view;
      AvatarView chatUserProfileAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileAvatarView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_bottom_sheet_drag_handle_view;
      BottomSheetDragHandleView chatUserProfileBottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileBottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_message_button;
      MaterialButton chatUserProfileMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileMessageButton == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_progress_indicator;
      FrameLayout chatUserProfileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileProgressIndicator == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_role_text_view;
      TextView chatUserProfileRoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileRoleTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_subtitle_text_view;
      TextView chatUserProfileSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.chat_user_profile_title_text_view;
      TextView chatUserProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatUserProfileTitleTextView == null) {
        break missingId;
      }

      // Reached only with seven non-null views; the cast needs the root to be a ConstraintLayout.
      return new FragmentChatUserProfileBinding((ConstraintLayout) rootView,
          chatUserProfileAvatarView, chatUserProfileBottomSheetDragHandleView,
          chatUserProfileMessageButton, chatUserProfileProgressIndicator,
          chatUserProfileRoleTextView, chatUserProfileSubtitleTextView,
          chatUserProfileTitleTextView);
    }
    // Example: if the role text view is absent, the four earlier checks pass, id is
    // R.id.chat_user_profile_role_text_view, and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
