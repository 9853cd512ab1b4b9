/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the FanZoneMediaPlayerViewModel key is
 * reached through one shared, lazily built factory object.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FanZoneMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanZoneMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a bad key fails at
    // this call rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(FanZoneMediaPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single factory on first use of create, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final FanZoneMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanZoneMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
