/*
 * Hands the RecurrenceViewModel key string to Dagger as a Factory<String> by delegating to
 * KeyModule.provide(); create() always returns the one shared instance held in InstanceHolder.
 */
package sport.mojo.android.ui.practice.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(RecurrenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
