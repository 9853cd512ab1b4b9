/*
 * Adapts the Landing key module's static provide method to Dagger's Factory interface, using one
 * shared instance.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result; the module returns a
    // constant literal, so this check never fires.
    return Preconditions.checkNotNullFromProvides(LandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
