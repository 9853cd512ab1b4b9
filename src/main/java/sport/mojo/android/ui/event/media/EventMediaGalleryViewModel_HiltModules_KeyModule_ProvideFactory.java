/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the gallery view model's key reaches
 * Hilt's key set; create() hands out one shared instance.
 */
package sport.mojo.android.ui.event.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because values from a provides method may not be
    // null.
    return Preconditions.checkNotNullFromProvides(EventMediaGalleryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventMediaGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
