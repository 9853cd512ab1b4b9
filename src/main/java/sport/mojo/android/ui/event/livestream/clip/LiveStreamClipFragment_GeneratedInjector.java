/*
 * Declares the method Hilt's component uses to inject a LiveStreamClipFragment's fields.
 */
package sport.mojo.android.ui.event.livestream.clip;

public interface LiveStreamClipFragment_GeneratedInjector {
  void injectLiveStreamClipFragment(LiveStreamClipFragment liveStreamClipFragment);
}
