/*
 * Gives Dagger a stateless Factory for the OnboardOptionsViewModel key, so create always returns
 * the same instance.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module on each request rather than caching the result, and rejects a null return
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
