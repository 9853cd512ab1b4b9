/*
 * Supplies FanZoneMediaPlayerViewModel through Dagger's Factory interface. The view model takes no
 * arguments, so create always returns the same shared factory object.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;

public final class FanZoneMediaPlayerViewModel_Factory implements Factory<FanZoneMediaPlayerViewModel> {
  @Override
  public FanZoneMediaPlayerViewModel get() {
    // Each call builds a fresh view model; the factory caches nothing.
    return newInstance();
  }

  public static FanZoneMediaPlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FanZoneMediaPlayerViewModel newInstance() {
    return new FanZoneMediaPlayerViewModel();
  }

  /**
   * The nested holder class delays building the shared factory until create first touches it, and
   * JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final FanZoneMediaPlayerViewModel_Factory INSTANCE = new FanZoneMediaPlayerViewModel_Factory();
  }
}
