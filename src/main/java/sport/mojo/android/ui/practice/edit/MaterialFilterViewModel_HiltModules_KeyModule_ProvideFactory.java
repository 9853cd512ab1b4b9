/*
 * Exposes KeyModule's view model key string as a Dagger Factory. create returns one shared
 * instance, and provide passes the module's result through checkNotNullFromProvides so a null
 * return fails at once.
 */
package sport.mojo.android.ui.practice.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaterialFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder: the JVM creates INSTANCE the first time create touches this
   * class, and class loading makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
