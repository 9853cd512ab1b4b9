// Stand-in for Mux Data (com.mux.stats.sdk.core.model): who is watching, and under which Mux
// environment the views are recorded.
package com.mux.stats.sdk.core.model;

import androidx.annotation.Nullable;

public class CustomerPlayerData {
  private @Nullable String environmentKey;
  private @Nullable String viewerUserId;

  public @Nullable String getEnvironmentKey() {
    return environmentKey;
  }

  public void setEnvironmentKey(@Nullable String environmentKey) {
    this.environmentKey = environmentKey;
  }

  public @Nullable String getViewerUserId() {
    return viewerUserId;
  }

  public void setViewerUserId(@Nullable String viewerUserId) {
    this.viewerUserId = viewerUserId;
  }
}
