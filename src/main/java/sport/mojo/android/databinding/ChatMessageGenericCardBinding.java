/*
 * Binds a generic card shown in chat. It has an inner content layout, title and body text, an
 * image, a divider held as a plain View, and a MaterialButton, all under a ConstraintLayout root.
 * bind searches six children in the order body, content, button, divider, image, title. It casts
 * the root between the image and title searches and throws with the resource name of the first
 * child that is absent. The inflate overloads create the tree and pass its root to bind. The root
 * is exposed both by getRoot and by chatMessageGenericCardRoot.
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

/**
 * A view binding class for the R.layout.chat_message_generic_card layout resource. 
 */
public final class ChatMessageGenericCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessageGenericCardBodyTextView;

  /**
   * Found by its own id lookup, whereas chatMessageGenericCardRoot is the root itself. The other
   * children are searched from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout chatMessageGenericCardContent;

  @NonNull
  public final MaterialButton chatMessageGenericCardCtaButton;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View chatMessageGenericCardDivider;

  @NonNull
  public final ImageView chatMessageGenericCardImageView;

  @NonNull
  public final ConstraintLayout chatMessageGenericCardRoot;

  @NonNull
  public final TextView chatMessageGenericCardTitleTextView;

  private ChatMessageGenericCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessageGenericCardBodyTextView,
      @NonNull ConstraintLayout chatMessageGenericCardContent,
      @NonNull MaterialButton chatMessageGenericCardCtaButton,
      @NonNull View chatMessageGenericCardDivider, @NonNull ImageView chatMessageGenericCardImageView,
      @NonNull ConstraintLayout chatMessageGenericCardRoot, @NonNull TextView chatMessageGenericCardTitleTextView) {
    this.rootView = rootView;
    this.chatMessageGenericCardBodyTextView = chatMessageGenericCardBodyTextView;
    this.chatMessageGenericCardContent = chatMessageGenericCardContent;
    this.chatMessageGenericCardCtaButton = chatMessageGenericCardCtaButton;
    this.chatMessageGenericCardDivider = chatMessageGenericCardDivider;
    this.chatMessageGenericCardImageView = chatMessageGenericCardImageView;
    this.chatMessageGenericCardRoot = chatMessageGenericCardRoot;
    this.chatMessageGenericCardTitleTextView = chatMessageGenericCardTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageGenericCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGenericCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; with attachToParent true, addView is called on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.chat_message_generic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGenericCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_message_generic_card_body_text_view;
      TextView chatMessageGenericCardBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardBodyTextView == null) {
        break missingId;
      }

      id = R.id.chat_message_generic_card_content;
      ConstraintLayout chatMessageGenericCardContent = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardContent == null) {
        break missingId;
      }

      id = R.id.chat_message_generic_card_cta_button;
      // The lookup result is cast to MaterialButton on assignment, so a view of another class with
      // this id throws ClassCastException here instead of reaching the missing-view path.
      MaterialButton chatMessageGenericCardCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardCtaButton == null) {
        break missingId;
      }

      id = R.id.chat_message_generic_card_divider;
      View chatMessageGenericCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardDivider == null) {
        break missingId;
      }

      id = R.id.chat_message_generic_card_image_view;
      ImageView chatMessageGenericCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardImageView == null) {
        break missingId;
      }

      // Takes the root by cast, with no search and no id change. A root that is not a
      // ConstraintLayout fails here, before the title lookup.
      ConstraintLayout chatMessageGenericCardRoot = (ConstraintLayout) rootView;

      id = R.id.chat_message_generic_card_title_text_view;
      TextView chatMessageGenericCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageGenericCardTitleTextView == null) {
        break missingId;
      }

      // All seven views are non-null here; the root is passed twice, as rootView and as
      // chatMessageGenericCardRoot.
      return new ChatMessageGenericCardBinding((ConstraintLayout) rootView,
          chatMessageGenericCardBodyTextView, chatMessageGenericCardContent,
          chatMessageGenericCardCtaButton, chatMessageGenericCardDivider,
          chatMessageGenericCardImageView, chatMessageGenericCardRoot,
          chatMessageGenericCardTitleTextView);
    }
    // id names the first child found missing. For example, if only the divider is absent, the
    // message names the divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
