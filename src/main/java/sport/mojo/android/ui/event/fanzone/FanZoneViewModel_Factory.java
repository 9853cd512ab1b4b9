/*
 * Supplies FanZoneViewModel through Dagger's Factory interface. The view model has no constructor
 * arguments, so one shared factory object serves all calls.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;

public final class FanZoneViewModel_Factory implements Factory<FanZoneViewModel> {
  @Override
  public FanZoneViewModel get() {
    // A new view model is built on every call; nothing is reused.
    return newInstance();
  }

  public static FanZoneViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FanZoneViewModel newInstance() {
    return new FanZoneViewModel();
  }

  /**
   * The factory object is created once, when the holder class is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final FanZoneViewModel_Factory INSTANCE = new FanZoneViewModel_Factory();
  }
}
