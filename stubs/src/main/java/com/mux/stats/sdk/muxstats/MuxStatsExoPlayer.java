// Stand-in for Mux Data for ExoPlayer (com.mux.stats.sdk.muxstats): watches an ExoPlayer and turns
// its playback into view events (viewstart, play, playing, pause, rebufferstart/rebufferend,
// ended, error, presentationchange, viewend), each tagged with the customer's video title and
// viewer. Mux's collector can't be reached here, so the events are written to the log (tag
// "MuxStats") instead of being sent.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.util.Log;
import android.view.View;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.mux.stats.sdk.core.model.CustomerData;

public class MuxStatsExoPlayer {
  private static final String TAG = "MuxStats";

  private final ExoPlayer player;
  private final String playerName;
  private final CustomerData customerData;
  private @Nullable View playerView;
  private int screenWidth;
  private int screenHeight;
  private MuxSDKViewPresentation presentation = MuxSDKViewPresentation.NORMAL;
  private boolean viewStarted;
  private boolean rebuffering;
  private boolean released;

  /**
   * Only play, pause, buffering, end and error changes are watched here; the real collector also
   * reports events such as seeking and seeked.
   */
  private final Player.Listener listener = new Player.Listener() {
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
      if (playWhenReady) {
        if (!viewStarted) {
          viewStarted = true;
          event("viewstart");
        }
        event("play");
      } else {
        event("pause");
      }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
      if (isPlaying) {
        event("playing");
      }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
      // Here any buffering after viewstart counts as rebuffering, even before the first frame
      // plays. Mux reports buffering before first playback as startup time instead.
      if (playbackState == Player.STATE_BUFFERING && viewStarted && !rebuffering) {
        rebuffering = true;
        event("rebufferstart");
      } else if (playbackState != Player.STATE_BUFFERING && rebuffering) {
        rebuffering = false;
        event("rebufferend");
      }
      if (playbackState == Player.STATE_ENDED) {
        event("ended");
      }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
      event("error " + error.getErrorCodeName() + ": " + error.getMessage());
    }
  };

  public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName, CustomerData customerData) {
    this.player = player;
    this.playerName = playerName;
    this.customerData = customerData;
    player.addListener(listener);
  }

  public void setPlayerView(@Nullable View playerView) {
    this.playerView = playerView;
  }

  public void setScreenSize(int width, int height) {
    this.screenWidth = width;
    this.screenHeight = height;
  }

  public void presentationChange(MuxSDKViewPresentation presentation) {
    if (presentation != this.presentation) {
      this.presentation = presentation;
      event("presentationchange");
    }
  }

  /** Ends the view and stops watching the player. */
  public void release() {
    if (released) {
      return;
    }
    released = true;
    player.removeListener(listener);
    if (viewStarted) {
      event("viewend");
    }
  }

  private void event(String name) {
    Log.d(TAG, name
        + " player=" + playerName
        + " env=" + customerData.getCustomerPlayerData().getEnvironmentKey()
        + " viewer=" + customerData.getCustomerPlayerData().getViewerUserId()
        + " title=" + customerData.getCustomerVideoData().getVideoTitle()
        + " series=" + customerData.getCustomerVideoData().getVideoSeries()
        + " source=" + customerData.getCustomerVideoData().getVideoSourceUrl()
        + " position=" + player.getCurrentPosition()
        + " presentation=" + presentation
        + " player_size=" + (playerView != null ? playerView.getWidth() + "x" + playerView.getHeight() : "unknown")
        + " screen_size=" + screenWidth + "x" + screenHeight);
  }
}
