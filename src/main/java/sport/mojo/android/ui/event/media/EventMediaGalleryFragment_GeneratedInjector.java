/*
 * Lets a Hilt component inject dependencies into an EventMediaGalleryFragment through this single
 * method.
 */
package sport.mojo.android.ui.event.media;

public interface EventMediaGalleryFragment_GeneratedInjector {
  void injectEventMediaGalleryFragment(EventMediaGalleryFragment eventMediaGalleryFragment);
}
