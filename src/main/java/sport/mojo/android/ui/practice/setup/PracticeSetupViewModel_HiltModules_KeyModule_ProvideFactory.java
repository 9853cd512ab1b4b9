/*
 * Serves the view model key string from KeyModule.provide as a Dagger Factory. create() returns
 * one shared instance held in a nested holder class, which is built the first time it is used.
 * provide() checks that the string is non-null and throws if it is not.
 */
package sport.mojo.android.ui.practice.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticeSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
