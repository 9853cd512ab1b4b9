/*
 * Declares the method Hilt's component uses to inject a LiveStreamPlayerActivity's fields.
 */
package sport.mojo.android.ui.event.livestream.player;

public interface LiveStreamPlayerActivity_GeneratedInjector {
  void injectLiveStreamPlayerActivity(LiveStreamPlayerActivity liveStreamPlayerActivity);
}
