/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the FanZoneViewModel key, served
 * from one shared factory object.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method makes checkNotNullFromProvides throw here, before the value
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(FanZoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates this one instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final FanZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
