/*
 * Binds the chat empty-state layout's root ConstraintLayout and its image, invite button and
 * message text to typed fields. Both inflate overloads end in bind, which looks each child up by
 * id and either builds the instance or throws, naming the view it could not find. The fields are
 * set once in the private constructor, so an instance exists only when all three views were found.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class ChatEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatEmptyImageView;

  @NonNull
  public final MaterialButton chatEmptyInviteButton;

  @NonNull
  public final TextView chatEmptyMessageTextView;

  private ChatEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatEmptyImageView, @NonNull MaterialButton chatEmptyInviteButton,
      @NonNull TextView chatEmptyMessageTextView) {
    this.rootView = rootView;
    this.chatEmptyImageView = chatEmptyImageView;
    this.chatEmptyInviteButton = chatEmptyInviteButton;
    this.chatEmptyMessageTextView = chatEmptyMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, which bind
    // needs; a non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.chat_empty, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmptyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // A break jumps past the return to the throw below, with id still holding the failed lookup;
    // if the image and the button are both absent, the image id is reported because it is checked
    // first.
    missingId: {
      id = R.id.chat_empty_image_view;
      ImageView chatEmptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyImageView == null) {
        break missingId;
      }

      id = R.id.chat_empty_invite_button;
      MaterialButton chatEmptyInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyInviteButton == null) {
        break missingId;
      }

      id = R.id.chat_empty_message_text_view;
      TextView chatEmptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyMessageTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ChatEmptyBinding((ConstraintLayout) rootView, chatEmptyImageView,
          chatEmptyInviteButton, chatEmptyMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
