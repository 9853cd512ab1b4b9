/*
 * Singleton Dagger factory that yields the FullscreenMediaViewModel key string. get and provide
 * both read KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package sport.mojo.android.ui.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullscreenMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FullscreenMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FullscreenMediaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class initializes the shared instance on the first call to create.
     */
    private static final FullscreenMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullscreenMediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
