// Stand-in for Amazon IVS broadcast (com.amazonaws.ivs.broadcast): measurements of an ongoing
// transmission. This stand-in transmits nothing, so its sessions never report any.
package com.amazonaws.ivs.broadcast;

public class TransmissionStats {
  public enum NetworkHealth { EXCELLENT, HIGH, MEDIUM, LOW, BAD }

  public enum BroadcastQuality { NEAR_MAXIMUM, HIGH, MEDIUM, LOW, NEAR_MINIMUM }

  private final double measuredBitrate;
  private final NetworkHealth networkHealth;
  private final BroadcastQuality broadcastQuality;

  public TransmissionStats(double measuredBitrate, NetworkHealth networkHealth, BroadcastQuality broadcastQuality) {
    this.measuredBitrate = measuredBitrate;
    this.networkHealth = networkHealth;
    this.broadcastQuality = broadcastQuality;
  }

  public double getMeasuredBitrate() {
    return measuredBitrate;
  }

  public NetworkHealth getNetworkHealth() {
    return networkHealth;
  }

  public BroadcastQuality getBroadcastQuality() {
    return broadcastQuality;
  }
}
