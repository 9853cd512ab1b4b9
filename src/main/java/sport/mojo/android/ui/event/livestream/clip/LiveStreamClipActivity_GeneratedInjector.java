/*
 * Declares the method Hilt's component uses to inject a LiveStreamClipActivity's fields.
 */
package sport.mojo.android.ui.event.livestream.clip;

public interface LiveStreamClipActivity_GeneratedInjector {
  void injectLiveStreamClipActivity(LiveStreamClipActivity liveStreamClipActivity);
}
