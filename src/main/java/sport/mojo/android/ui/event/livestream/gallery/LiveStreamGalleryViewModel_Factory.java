/*
 * Creates LiveStreamGalleryViewModel instances. The view model takes no constructor arguments, so
 * the factory holds no providers and create() hands out a single shared, lazily built instance.
 */
package sport.mojo.android.ui.event.livestream.gallery;

import dagger.internal.Factory;

public final class LiveStreamGalleryViewModel_Factory implements Factory<LiveStreamGalleryViewModel> {
  @Override
  public LiveStreamGalleryViewModel get() {
    // Each call constructs a new view model.
    return newInstance();
  }

  public static LiveStreamGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveStreamGalleryViewModel newInstance() {
    return new LiveStreamGalleryViewModel();
  }

  private static final class InstanceHolder {
    private static final LiveStreamGalleryViewModel_Factory INSTANCE = new LiveStreamGalleryViewModel_Factory();
  }
}
