/*
 * Binds the fragment_post layout's views to typed final fields, including a nested
 * PostDurationBinding for the duration sub-tree. inflate builds the view tree and passes its root
 * to bind, and bind can also be called directly on a tree that already exists. bind checks each
 * required id in a fixed order and throws with the resource name of the first one that is absent,
 * so a returned instance never holds a null field.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentPostBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout, so
   * fragment_post's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout postActionContainer;

  /**
   * Typed as plain View, so any view class may carry this id; it is the one lookup here that
   * cannot fail on a class mismatch.
   */
  @NonNull
  public final View postActionContainerDivider;

  @NonNull
  public final LinearLayout postAttachmentContainer;

  @NonNull
  public final ImageView postAuthorImageView;

  @NonNull
  public final TextView postAuthorTextView;

  @NonNull
  public final MaterialButton postBookmarkActionButton;

  @NonNull
  public final TextView postDescriptionTextView;

  @NonNull
  public final ImageView postNonMediaImageView;

  /**
   * A nested binding rather than a view; bind builds it with PostDurationBinding.bind over the
   * view found for post_post_duration.
   */
  @NonNull
  public final PostDurationBinding postPostDuration;

  @NonNull
  public final NestedScrollView postScrollView;

  @NonNull
  public final MaterialButton postShareActionButton;

  @NonNull
  public final TextView postShortDescriptionTextView;

  @NonNull
  public final TextView postTitleTextView;

  /**
   * Private; only bind calls it, after every argument has been found and cast.
   */
  private FragmentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout postActionContainer, @NonNull View postActionContainerDivider,
      @NonNull LinearLayout postAttachmentContainer, @NonNull ImageView postAuthorImageView,
      @NonNull TextView postAuthorTextView, @NonNull MaterialButton postBookmarkActionButton,
      @NonNull TextView postDescriptionTextView, @NonNull ImageView postNonMediaImageView,
      @NonNull PostDurationBinding postPostDuration, @NonNull NestedScrollView postScrollView,
      @NonNull MaterialButton postShareActionButton,
      @NonNull TextView postShortDescriptionTextView, @NonNull TextView postTitleTextView) {
    this.rootView = rootView;
    this.postActionContainer = postActionContainer;
    this.postActionContainerDivider = postActionContainerDivider;
    this.postAttachmentContainer = postAttachmentContainer;
    this.postAuthorImageView = postAuthorImageView;
    this.postAuthorTextView = postAuthorTextView;
    this.postBookmarkActionButton = postBookmarkActionButton;
    this.postDescriptionTextView = postDescriptionTextView;
    this.postNonMediaImageView = postNonMediaImageView;
    this.postPostDuration = postPostDuration;
    this.postScrollView = postScrollView;
    this.postShareActionButton = postShareActionButton;
    this.postShortDescriptionTextView = postShortDescriptionTextView;
    this.postTitleTextView = postTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so it can build layout params. The root is
   * added by hand when attachToParent is true, which needs a non-null parent, and bind receives
   * the inflated root rather than the parent that inflating with attach true would return.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id below is looked up among the root's descendants, and the first null ends the search. A
   * view of the wrong class fails the assignment with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // For example, with post_bookmark_action_button absent, the first five lookups succeed, the
      // sixth breaks out, and id still holds R.id.post_bookmark_action_button for the message.
      id = R.id.post_action_container;
      ConstraintLayout postActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (postActionContainer == null) {
        break missingId;
      }

      id = R.id.post_action_container_divider;
      View postActionContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (postActionContainerDivider == null) {
        break missingId;
      }

      id = R.id.post_attachment_container;
      LinearLayout postAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (postAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.post_author_image_view;
      ImageView postAuthorImageView = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorImageView == null) {
        break missingId;
      }

      id = R.id.post_author_text_view;
      TextView postAuthorTextView = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorTextView == null) {
        break missingId;
      }

      id = R.id.post_bookmark_action_button;
      MaterialButton postBookmarkActionButton = ViewBindings.findChildViewById(rootView, id);
      if (postBookmarkActionButton == null) {
        break missingId;
      }

      id = R.id.post_description_text_view;
      TextView postDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.post_non_media_image_view;
      ImageView postNonMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (postNonMediaImageView == null) {
        break missingId;
      }

      id = R.id.post_post_duration;
      View postPostDuration = ViewBindings.findChildViewById(rootView, id);
      if (postPostDuration == null) {
        break missingId;
      }
      // Exceptions from PostDurationBinding.bind leave this method here, before the scroll view
      // and later ids are checked.
      PostDurationBinding binding_postPostDuration = PostDurationBinding.bind(postPostDuration);

      id = R.id.post_scroll_view;
      NestedScrollView postScrollView = ViewBindings.findChildViewById(rootView, id);
      if (postScrollView == null) {
        break missingId;
      }

      id = R.id.post_share_action_button;
      MaterialButton postShareActionButton = ViewBindings.findChildViewById(rootView, id);
      if (postShareActionButton == null) {
        break missingId;
      }

      id = R.id.post_short_description_text_view;
      TextView postShortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (postShortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.post_title_text_view;
      TextView postTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's,
      // since several neighbouring parameters share a type.
      return new FragmentPostBinding((ConstraintLayout) rootView, postActionContainer,
          postActionContainerDivider, postAttachmentContainer, postAuthorImageView,
          postAuthorTextView, postBookmarkActionButton, postDescriptionTextView,
          postNonMediaImageView, binding_postPostDuration, postScrollView, postShareActionButton,
          postShortDescriptionTextView, postTitleTextView);
    }
    // Reached only through a break; turns the stored id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
