/*
 * Gives Dagger the AtHomeViewModel key string. It wraps KeyModule.provide in a null check and
 * shares one stateless factory instance.
 */
package sport.mojo.android.ui.athome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: INSTANCE is created once, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide would throw here. The constant never triggers it.
    return Preconditions.checkNotNullFromProvides(AtHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AtHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
