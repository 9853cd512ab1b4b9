/*
 * Binds the layout of an activity shown in chat: a ConstraintLayout root with a thumbnail image, a
 * title and a description. bind looks up the three children by id, stops at the first missing one
 * and throws with its resource name. The inflate overloads create the tree and pass its root to
 * bind. The root is exposed twice, through getRoot and through the chatMessageActivityRoot field,
 * and both refer to the same object.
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
 * A view binding class for the R.layout.chat_message_activity layout resource. 
 */
public final class ChatMessageActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessageActivityDescriptionTextView;

  /**
   * The same object as rootView, taken by casting the root rather than by lookup, so it can never
   * be reported as missing.
   */
  @NonNull
  public final ConstraintLayout chatMessageActivityRoot;

  @NonNull
  public final ImageView chatMessageActivityThumbnailImageView;

  @NonNull
  public final TextView chatMessageActivityTitleTextView;

  private ChatMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessageActivityDescriptionTextView,
      @NonNull ConstraintLayout chatMessageActivityRoot,
      @NonNull ImageView chatMessageActivityThumbnailImageView,
      @NonNull TextView chatMessageActivityTitleTextView) {
    this.rootView = rootView;
    this.chatMessageActivityDescriptionTextView = chatMessageActivityDescriptionTextView;
    this.chatMessageActivityRoot = chatMessageActivityRoot;
    this.chatMessageActivityThumbnailImageView = chatMessageActivityThumbnailImageView;
    this.chatMessageActivityTitleTextView = chatMessageActivityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below attaches the view when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, thumbnail, title, with the root cast in between; id always holds
    // the id of the latest search.
    missingId: {
      id = R.id.chat_message_activity_description_text_view;
      TextView chatMessageActivityDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActivityDescriptionTextView == null) {
        break missingId;
      }

      // No id is assigned here because nothing is searched. The cast throws ClassCastException for
      // a non-ConstraintLayout root, before the thumbnail and title are looked up.
      ConstraintLayout chatMessageActivityRoot = (ConstraintLayout) rootView;

      id = R.id.chat_message_activity_thumbnail_image_view;
      ImageView chatMessageActivityThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActivityThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.chat_message_activity_title_text_view;
      TextView chatMessageActivityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageActivityTitleTextView == null) {
        break missingId;
      }

      // By this point all three children are non-null, and the root appears twice in the argument
      // list.
      return new ChatMessageActivityBinding((ConstraintLayout) rootView,
          chatMessageActivityDescriptionTextView, chatMessageActivityRoot,
          chatMessageActivityThumbnailImageView, chatMessageActivityTitleTextView);
    }
    // id holds whichever of description, thumbnail or title was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
