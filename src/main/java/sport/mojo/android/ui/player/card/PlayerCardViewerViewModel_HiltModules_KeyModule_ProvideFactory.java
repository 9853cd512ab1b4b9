/*
 * Hands out one shared factory, which the InstanceHolder class creates on the first create() call.
 * Its get() and provide() return the viewer view model's key string from KeyModule. A null from
 * KeyModule.provide() becomes an exception instead of being returned.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerCardViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerCardViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayerCardViewerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerCardViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardViewerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
