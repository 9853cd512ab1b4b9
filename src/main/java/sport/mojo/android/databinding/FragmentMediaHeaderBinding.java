/*
 * Binds the fragment_media_header layout to typed references for its ConstraintLayout root and ten
 * named child views. The views are four frame layouts, two constraint layouts, two material
 * buttons, an image view and an ExoPlayer PlayerView. Callers use an inflate overload or pass an
 * existing tree to bind, and both paths run the same ordered lookups. A binding comes out only
 * when all ten views are found. Otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

/**
 * Only holds references; it sets no listeners or state on the views it stores.
 */
public final class FragmentMediaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mediaHeaderBottomContainer;

  @NonNull
  public final FrameLayout mediaHeaderBufferIndicator;

  @NonNull
  public final ConstraintLayout mediaHeaderContentContainer;

  @NonNull
  public final MaterialButton mediaHeaderEnterFullscreenButton;

  @NonNull
  public final ImageView mediaHeaderImageView;

  @NonNull
  public final FrameLayout mediaHeaderInitialImageContainer;

  @NonNull
  public final MaterialButton mediaHeaderNavigationButton;

  @NonNull
  public final ConstraintLayout mediaHeaderPlayerContainer;

  /**
   * Typed as ExoPlayer's PlayerView; this class attaches no player to it.
   */
  @NonNull
  public final PlayerView mediaHeaderPlayerView;

  @NonNull
  public final FrameLayout mediaHeaderProgressIndicator;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentMediaHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mediaHeaderBottomContainer,
      @NonNull FrameLayout mediaHeaderBufferIndicator,
      @NonNull ConstraintLayout mediaHeaderContentContainer,
      @NonNull MaterialButton mediaHeaderEnterFullscreenButton,
      @NonNull ImageView mediaHeaderImageView,
      @NonNull FrameLayout mediaHeaderInitialImageContainer,
      @NonNull MaterialButton mediaHeaderNavigationButton,
      @NonNull ConstraintLayout mediaHeaderPlayerContainer,
      @NonNull PlayerView mediaHeaderPlayerView,
      @NonNull FrameLayout mediaHeaderProgressIndicator) {
    this.rootView = rootView;
    this.mediaHeaderBottomContainer = mediaHeaderBottomContainer;
    this.mediaHeaderBufferIndicator = mediaHeaderBufferIndicator;
    this.mediaHeaderContentContainer = mediaHeaderContentContainer;
    this.mediaHeaderEnterFullscreenButton = mediaHeaderEnterFullscreenButton;
    this.mediaHeaderImageView = mediaHeaderImageView;
    this.mediaHeaderInitialImageContainer = mediaHeaderInitialImageContainer;
    this.mediaHeaderNavigationButton = mediaHeaderNavigationButton;
    this.mediaHeaderPlayerContainer = mediaHeaderPlayerContainer;
    this.mediaHeaderPlayerView = mediaHeaderPlayerView;
    this.mediaHeaderProgressIndicator = mediaHeaderProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attaching off; the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only to build layout params for the root, and attaching is done
   * separately below. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all ten ids. The order of the
   * lookups below decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentMediaHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // Breaking out skips the return at the end of the block, so reaching the line after it always
    // means a lookup failed.
    missingId: {
      id = R.id.media_header_bottom_container;
      FrameLayout mediaHeaderBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderBottomContainer == null) {
        break missingId;
      }

      id = R.id.media_header_buffer_indicator;
      FrameLayout mediaHeaderBufferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderBufferIndicator == null) {
        break missingId;
      }

      id = R.id.media_header_content_container;
      ConstraintLayout mediaHeaderContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderContentContainer == null) {
        break missingId;
      }

      id = R.id.media_header_enter_fullscreen_button;
      MaterialButton mediaHeaderEnterFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderEnterFullscreenButton == null) {
        break missingId;
      }

      id = R.id.media_header_image_view;
      ImageView mediaHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderImageView == null) {
        break missingId;
      }

      id = R.id.media_header_initial_image_container;
      FrameLayout mediaHeaderInitialImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderInitialImageContainer == null) {
        break missingId;
      }

      id = R.id.media_header_navigation_button;
      MaterialButton mediaHeaderNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderNavigationButton == null) {
        break missingId;
      }

      id = R.id.media_header_player_container;
      ConstraintLayout mediaHeaderPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderPlayerContainer == null) {
        break missingId;
      }

      id = R.id.media_header_player_view;
      PlayerView mediaHeaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderPlayerView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all ten views exist.
      id = R.id.media_header_progress_indicator;
      FrameLayout mediaHeaderProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderProgressIndicator == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentMediaHeaderBinding((ConstraintLayout) rootView,
          mediaHeaderBottomContainer, mediaHeaderBufferIndicator, mediaHeaderContentContainer,
          mediaHeaderEnterFullscreenButton, mediaHeaderImageView,
          mediaHeaderInitialImageContainer, mediaHeaderNavigationButton,
          mediaHeaderPlayerContainer, mediaHeaderPlayerView, mediaHeaderProgressIndicator);
    }
    // Example: if only media_header_image_view is absent, the first four lookups succeed. The
    // fifth breaks out with id set to R.id.media_header_image_view, and that id's resource name is
    // put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
