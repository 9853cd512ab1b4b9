// Stand-in for Mux Data (com.mux.stats.sdk.muxstats): how the player is presented.
package com.mux.stats.sdk.muxstats;

public enum MuxSDKViewPresentation {
  NORMAL,
  FULLSCREEN
}
