/*
 * Binds a chat message that shows a post: an author image and name, a thumbnail and a title inside
 * a ConstraintLayout root. bind searches the four children in the order author image, author text,
 * thumbnail, title, and casts the root between the second and third searches. It throws at the
 * first child it cannot find, naming its resource. The inflate overloads build the tree and
 * delegate to bind. The root is also stored in chatMessageContentPostRoot, so that field and
 * getRoot return the same view.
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
 * A view binding class for the R.layout.chat_message_content_post layout resource. 
 */
public final class ChatMessageContentPostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatMessageContentPostAuthorImageView;

  @NonNull
  public final TextView chatMessageContentPostAuthorTextView;

  /**
   * Not looked up by id; it is the root view itself, cast to ConstraintLayout inside bind.
   */
  @NonNull
  public final ConstraintLayout chatMessageContentPostRoot;

  @NonNull
  public final ImageView chatMessageContentPostThumbnailImageView;

  @NonNull
  public final TextView chatMessageContentPostTitleTextView;

  private ChatMessageContentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatMessageContentPostAuthorImageView,
      @NonNull TextView chatMessageContentPostAuthorTextView,
      @NonNull ConstraintLayout chatMessageContentPostRoot,
      @NonNull ImageView chatMessageContentPostThumbnailImageView,
      @NonNull TextView chatMessageContentPostTitleTextView) {
    this.rootView = rootView;
    this.chatMessageContentPostAuthorImageView = chatMessageContentPostAuthorImageView;
    this.chatMessageContentPostAuthorTextView = chatMessageContentPostAuthorTextView;
    this.chatMessageContentPostRoot = chatMessageContentPostRoot;
    this.chatMessageContentPostThumbnailImageView = chatMessageContentPostThumbnailImageView;
    this.chatMessageContentPostTitleTextView = chatMessageContentPostTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageContentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.chat_message_content_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageContentPostBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so a break leaves id naming the missing view. For example,
    // with both author views present but no thumbnail, the message names the thumbnail id.
    missingId: {
      id = R.id.chat_message_content_post_author_image_view;
      ImageView chatMessageContentPostAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContentPostAuthorImageView == null) {
        break missingId;
      }

      id = R.id.chat_message_content_post_author_text_view;
      TextView chatMessageContentPostAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContentPostAuthorTextView == null) {
        break missingId;
      }

      // No search happens here, so id keeps the author text id, which is used only if a later
      // search fails after reassigning it.
      ConstraintLayout chatMessageContentPostRoot = (ConstraintLayout) rootView;

      id = R.id.chat_message_content_post_thumbnail_image_view;
      ImageView chatMessageContentPostThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContentPostThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.chat_message_content_post_title_text_view;
      TextView chatMessageContentPostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageContentPostTitleTextView == null) {
        break missingId;
      }

      // Every field is now non-null, and the root is passed both as rootView and as
      // chatMessageContentPostRoot.
      return new ChatMessageContentPostBinding((ConstraintLayout) rootView,
          chatMessageContentPostAuthorImageView, chatMessageContentPostAuthorTextView,
          chatMessageContentPostRoot, chatMessageContentPostThumbnailImageView,
          chatMessageContentPostTitleTextView);
    }
    // Reached only through a break; getResourceName turns the failing id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
