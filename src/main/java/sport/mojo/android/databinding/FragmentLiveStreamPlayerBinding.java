/*
 * Turns the fragment_live_stream_player layout into one object that holds typed references to its
 * thirteen named child views and its root. Both inflate overloads build the view tree and pass it
 * to bind. bind is also the entry point for a tree inflated elsewhere, so every path meets the
 * same checks. An instance exists only after every lookup has returned a view. If any id is
 * absent, no object is made and a NullPointerException names that id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentLiveStreamPlayerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveStreamPlayerBottomContainer;

  @NonNull
  public final FrameLayout liveStreamPlayerBufferIndicator;

  @NonNull
  public final LoadingButton liveStreamPlayerClipBackButton;

  @NonNull
  public final MaterialButton liveStreamPlayerCloseButton;

  @NonNull
  public final MaterialButton liveStreamPlayerEndButton;

  @NonNull
  public final MaterialButton liveStreamPlayerFullscreenButton;

  @NonNull
  public final ConstraintLayout liveStreamPlayerMiddleContainer;

  @NonNull
  public final MaterialButton liveStreamPlayerPipButton;

  @NonNull
  public final PlayerView liveStreamPlayerPlayerView;

  @NonNull
  public final FrameLayout liveStreamPlayerProgressIndicator;

  @NonNull
  public final LoadingButton liveStreamPlayerShareButton;

  @NonNull
  public final ConstraintLayout liveStreamPlayerTopContainer;

  @NonNull
  public final MaterialButton liveStreamPlayerVolumeButton;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it lands in a field.
   */
  private FragmentLiveStreamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveStreamPlayerBottomContainer,
      @NonNull FrameLayout liveStreamPlayerBufferIndicator,
      @NonNull LoadingButton liveStreamPlayerClipBackButton,
      @NonNull MaterialButton liveStreamPlayerCloseButton,
      @NonNull MaterialButton liveStreamPlayerEndButton,
      @NonNull MaterialButton liveStreamPlayerFullscreenButton,
      @NonNull ConstraintLayout liveStreamPlayerMiddleContainer,
      @NonNull MaterialButton liveStreamPlayerPipButton,
      @NonNull PlayerView liveStreamPlayerPlayerView,
      @NonNull FrameLayout liveStreamPlayerProgressIndicator,
      @NonNull LoadingButton liveStreamPlayerShareButton,
      @NonNull ConstraintLayout liveStreamPlayerTopContainer,
      @NonNull MaterialButton liveStreamPlayerVolumeButton) {
    this.rootView = rootView;
    this.liveStreamPlayerBottomContainer = liveStreamPlayerBottomContainer;
    this.liveStreamPlayerBufferIndicator = liveStreamPlayerBufferIndicator;
    this.liveStreamPlayerClipBackButton = liveStreamPlayerClipBackButton;
    this.liveStreamPlayerCloseButton = liveStreamPlayerCloseButton;
    this.liveStreamPlayerEndButton = liveStreamPlayerEndButton;
    this.liveStreamPlayerFullscreenButton = liveStreamPlayerFullscreenButton;
    this.liveStreamPlayerMiddleContainer = liveStreamPlayerMiddleContainer;
    this.liveStreamPlayerPipButton = liveStreamPlayerPipButton;
    this.liveStreamPlayerPlayerView = liveStreamPlayerPlayerView;
    this.liveStreamPlayerProgressIndicator = liveStreamPlayerProgressIndicator;
    this.liveStreamPlayerShareButton = liveStreamPlayerShareButton;
    this.liveStreamPlayerTopContainer = liveStreamPlayerTopContainer;
    this.liveStreamPlayerVolumeButton = liveStreamPlayerVolumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must place it.
   */
  @NonNull
  public static FragmentLiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent instead of the layout's own root, and bind needs that root to search and cast. Here
    // the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_live_stream_player, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the last step casts it. Lookups run in field order,
   * so when several views are missing only the first in that order is reported.
   */
  @NonNull
  public static FragmentLiveStreamPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // Each failed lookup breaks to the code after this block, and a full pass returns from inside
    // it, so the lines after the block run only on a failure.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that
      // failed.
      id = R.id.live_stream_player_bottom_container;
      ConstraintLayout liveStreamPlayerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerBottomContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_player_buffer_indicator;
      FrameLayout liveStreamPlayerBufferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerBufferIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_player_clip_back_button;
      LoadingButton liveStreamPlayerClipBackButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerClipBackButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_close_button;
      MaterialButton liveStreamPlayerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerCloseButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_end_button;
      MaterialButton liveStreamPlayerEndButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerEndButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_fullscreen_button;
      MaterialButton liveStreamPlayerFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerFullscreenButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_middle_container;
      ConstraintLayout liveStreamPlayerMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerMiddleContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_player_pip_button;
      MaterialButton liveStreamPlayerPipButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerPipButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_player_view;
      PlayerView liveStreamPlayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerPlayerView == null) {
        break missingId;
      }

      id = R.id.live_stream_player_progress_indicator;
      FrameLayout liveStreamPlayerProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerProgressIndicator == null) {
        break missingId;
      }

      id = R.id.live_stream_player_share_button;
      LoadingButton liveStreamPlayerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerShareButton == null) {
        break missingId;
      }

      id = R.id.live_stream_player_top_container;
      ConstraintLayout liveStreamPlayerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerTopContainer == null) {
        break missingId;
      }

      id = R.id.live_stream_player_volume_button;
      MaterialButton liveStreamPlayerVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamPlayerVolumeButton == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root of another view type throws
      // ClassCastException here even when all children were found.
      return new FragmentLiveStreamPlayerBinding((ConstraintLayout) rootView,
          liveStreamPlayerBottomContainer, liveStreamPlayerBufferIndicator,
          liveStreamPlayerClipBackButton, liveStreamPlayerCloseButton, liveStreamPlayerEndButton,
          liveStreamPlayerFullscreenButton, liveStreamPlayerMiddleContainer,
          liveStreamPlayerPipButton, liveStreamPlayerPlayerView, liveStreamPlayerProgressIndicator,
          liveStreamPlayerShareButton, liveStreamPlayerTopContainer, liveStreamPlayerVolumeButton);
    }
    // getResourceName turns the int id into its full name, so the message shows a readable id.
    // Example: if the close button is missing but the three lookups before it succeeded, id holds
    // R.id.live_stream_player_close_button and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null contract, and no partly filled
    // binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
