/*
 * Hands Dagger the ConciergeInformationViewModel key string by delegating to KeyModule.provide;
 * create returns one shared instance from InstanceHolder, which the JVM initializes on first
 * access.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConciergeInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConciergeInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method is rejected here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(ConciergeInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConciergeInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConciergeInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
