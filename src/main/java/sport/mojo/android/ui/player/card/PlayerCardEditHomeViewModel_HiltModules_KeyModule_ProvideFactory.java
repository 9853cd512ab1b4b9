/*
 * Dagger factory that supplies the PlayerCardEditHomeViewModel key string. get calls the static
 * provide, which passes KeyModule.provide through checkNotNullFromProvides so a null return
 * throws. create always returns the single instance held by the lazy holder.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCardEditHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerCardEditHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerCardEditHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerCardEditHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardEditHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
