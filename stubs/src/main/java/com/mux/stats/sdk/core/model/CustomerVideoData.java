// Stand-in for Mux Data (com.mux.stats.sdk.core.model): what video is being watched.
package com.mux.stats.sdk.core.model;

import androidx.annotation.Nullable;

public class CustomerVideoData {
  /**
   * Three fields only; the real class has more, such as a video id.
   */
  private @Nullable String videoSourceUrl;
  private @Nullable String videoTitle;
  private @Nullable String videoSeries;

  public @Nullable String getVideoSourceUrl() {
    return videoSourceUrl;
  }

  public void setVideoSourceUrl(@Nullable String videoSourceUrl) {
    this.videoSourceUrl = videoSourceUrl;
  }

  public @Nullable String getVideoTitle() {
    return videoTitle;
  }

  public void setVideoTitle(@Nullable String videoTitle) {
    this.videoTitle = videoTitle;
  }

  public @Nullable String getVideoSeries() {
    return videoSeries;
  }

  public void setVideoSeries(@Nullable String videoSeries) {
    this.videoSeries = videoSeries;
  }
}
