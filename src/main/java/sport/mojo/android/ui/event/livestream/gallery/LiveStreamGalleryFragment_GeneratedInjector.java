/*
 * Declares the method Hilt's component uses to inject a LiveStreamGalleryFragment's fields.
 */
package sport.mojo.android.ui.event.livestream.gallery;

public interface LiveStreamGalleryFragment_GeneratedInjector {
  void injectLiveStreamGalleryFragment(LiveStreamGalleryFragment liveStreamGalleryFragment);
}
