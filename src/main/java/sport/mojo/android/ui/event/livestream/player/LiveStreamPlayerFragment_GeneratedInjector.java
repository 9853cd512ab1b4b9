/*
 * Declares the method Hilt's component uses to inject a LiveStreamPlayerFragment's fields.
 */
package sport.mojo.android.ui.event.livestream.player;

public interface LiveStreamPlayerFragment_GeneratedInjector {
  void injectLiveStreamPlayerFragment(LiveStreamPlayerFragment liveStreamPlayerFragment);
}
