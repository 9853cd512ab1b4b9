/*
 * Exposes KeyModule's view-model key string as a Dagger factory, handing out one lazily created
 * shared instance because the factory holds no state.
 */
package sport.mojo.android.ui.player.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(PlayerHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
