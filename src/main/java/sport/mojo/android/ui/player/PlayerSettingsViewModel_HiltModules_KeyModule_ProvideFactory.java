/*
 * Dagger factory for the PlayerSettingsViewModel key string. get and provide both return
 * KeyModule.provide checked by checkNotNullFromProvides, which throws when the provides method
 * yields null. create always returns the single instance from the lazy holder.
 */
package sport.mojo.android.ui.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
