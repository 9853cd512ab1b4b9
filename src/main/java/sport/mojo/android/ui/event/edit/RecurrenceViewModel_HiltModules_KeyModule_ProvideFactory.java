/*
 * Exposes KeyModule.provide as a Dagger Factory<String>, so a component can read the
 * RecurrenceViewModel key from one shared, stateless instance.
 */
package sport.mojo.android.ui.event.edit;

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
    return Preconditions.checkNotNullFromProvides(RecurrenceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurrenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
