/*
 * Wraps the key string from SafeNavigateViewModel_HiltModules.KeyModule in a Dagger factory. Both
 * get and the static provide call KeyModule.provide and pass the result through
 * checkNotNullFromProvides. That check throws if the module returns null, so a null key cannot be
 * handed on.
 */
package sport.mojo.android.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeNavigateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafeNavigateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafeNavigateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first loaded on the first create call, so this single factory is built
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final SafeNavigateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeNavigateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
