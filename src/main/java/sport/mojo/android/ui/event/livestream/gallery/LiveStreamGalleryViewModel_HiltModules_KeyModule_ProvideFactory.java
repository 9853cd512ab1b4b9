/*
 * Exposes the gallery view model's key string to Dagger through one shared factory object. Every
 * value passes a not-null check before it is returned.
 */
package sport.mojo.android.ui.event.livestream.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveStreamGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveStreamGalleryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final LiveStreamGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
