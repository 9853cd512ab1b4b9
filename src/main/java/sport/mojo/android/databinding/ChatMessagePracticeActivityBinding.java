/*
 * Binds the practice-activity chat message layout, with a description, a thumbnail and a title, to
 * typed fields on an instance that holds its ConstraintLayout root. Callers either inflate the
 * layout here or pass an already inflated view to bind. Either way, bind checks the three children
 * in a fixed order and returns an instance only when all of them are present. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class ChatMessagePracticeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and non-null once bind succeeds, so callers can use them without
   * checks.
   */
  @NonNull
  public final TextView chatMessagePracticeActivityDescriptionTextView;

  @NonNull
  public final ImageView chatMessagePracticeActivityThumbnailImageView;

  @NonNull
  public final TextView chatMessagePracticeActivityTitleTextView;

  private ChatMessagePracticeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessagePracticeActivityDescriptionTextView,
      @NonNull ImageView chatMessagePracticeActivityThumbnailImageView,
      @NonNull TextView chatMessagePracticeActivityTitleTextView) {
    this.rootView = rootView;
    this.chatMessagePracticeActivityDescriptionTextView = chatMessagePracticeActivityDescriptionTextView;
    this.chatMessagePracticeActivityThumbnailImageView = chatMessagePracticeActivityThumbnailImageView;
    this.chatMessagePracticeActivityTitleTextView = chatMessagePracticeActivityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessagePracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessagePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.chat_message_practice_activity, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessagePracticeActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Lookups run description, thumbnail, title; with several views missing, only the earliest in
    // this order appears in the error.
    missingId: {
      id = R.id.chat_message_practice_activity_description_text_view;
      TextView chatMessagePracticeActivityDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagePracticeActivityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.chat_message_practice_activity_thumbnail_image_view;
      ImageView chatMessagePracticeActivityThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagePracticeActivityThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.chat_message_practice_activity_title_text_view;
      TextView chatMessagePracticeActivityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagePracticeActivityTitleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ChatMessagePracticeActivityBinding((ConstraintLayout) rootView,
          chatMessagePracticeActivityDescriptionTextView, chatMessagePracticeActivityThumbnailImageView,
          chatMessagePracticeActivityTitleTextView);
    }
    // getResourceName gives the full resource name, with package and type, so the message
    // identifies the view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
