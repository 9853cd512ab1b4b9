/*
 * Binds a reaction tab made of a ConstraintLayout root with an image and a text view. bind looks
 * up the image and then the text, and throws NullPointerException naming the first one that is
 * absent. The inflate overloads build the tree and pass its root to bind.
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

import sport.mojo.android.R;

/**
 * A view binding class for the R.layout.chat_reaction_tab layout resource. 
 */
public final class ChatReactionTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatReactionTabImageView;

  @NonNull
  public final TextView chatReactionTabTextView;

  private ChatReactionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatReactionTabImageView, @NonNull TextView chatReactionTabTextView) {
    this.rootView = rootView;
    this.chatReactionTabImageView = chatReactionTabImageView;
    this.chatReactionTabTextView = chatReactionTabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReactionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReactionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true, addView is called on
    // it, so it must be non-null.
    View root = inflater.inflate(R.layout.chat_reaction_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReactionTabBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search so that a break reports the view that was not found, either
    // the image or the text.
    missingId: {
      id = R.id.chat_reaction_tab_image_view;
      ImageView chatReactionTabImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionTabImageView == null) {
        break missingId;
      }

      id = R.id.chat_reaction_tab_text_view;
      TextView chatReactionTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatReactionTabTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ChatReactionTabBinding((ConstraintLayout) rootView, chatReactionTabImageView,
          chatReactionTabTextView);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
