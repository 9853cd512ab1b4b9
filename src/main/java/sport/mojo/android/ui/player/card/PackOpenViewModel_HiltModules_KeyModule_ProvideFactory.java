/*
 * Dagger factory for the PackOpenViewModel key string. Both get and provide return
 * KeyModule.provide after checkNotNullFromProvides, which throws if that method returns null.
 * create returns one shared instance from a lazy holder.
 */
package sport.mojo.android.ui.player.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackOpenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PackOpenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PackOpenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PackOpenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackOpenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
