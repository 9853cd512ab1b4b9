/*
 * Serves the PracticeViewModel key string from KeyModule.provide as a Dagger Factory. create()
 * always returns one shared instance, held in a nested holder class and built on first use.
 * provide() checks that the string is non-null.
 */
package sport.mojo.android.ui.practice.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
