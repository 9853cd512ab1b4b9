/*
 * Supplies the SelectLocationViewModel key string from KeyModule.provide as a Dagger Factory.
 * Every create call returns the one instance held in InstanceHolder. Both get and provide pass the
 * string through checkNotNullFromProvides, which throws if the module yields null.
 */
package sport.mojo.android.ui.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the shared factory on first access to INSTANCE, relying on class
   * initialization happening only once.
   */
  private static final class InstanceHolder {
    private static final SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
