/*
 * Dagger factory that supplies the PlayerCardRevealViewModel key string. get delegates to the
 * static provide, which checks KeyModule.provide with checkNotNullFromProvides so a null result
 * throws. create always hands out the single instance from the lazy holder.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCardRevealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerCardRevealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerCardRevealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerCardRevealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardRevealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
