/*
 * Turns the rate view model's KeyModule.provide into a Dagger Factory of String, shared through
 * the one instance that create() returns.
 */
package sport.mojo.android.ui.event.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(RateEventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
