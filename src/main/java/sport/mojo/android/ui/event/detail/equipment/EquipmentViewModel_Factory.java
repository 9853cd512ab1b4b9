/*
 * Dagger factory that returns a new EquipmentViewModel on every get call. The view model takes no
 * dependencies, so one shared factory instance serves all callers.
 */
package sport.mojo.android.ui.event.detail.equipment;

import dagger.internal.Factory;

public final class EquipmentViewModel_Factory implements Factory<EquipmentViewModel> {
  @Override
  public EquipmentViewModel get() {
    return newInstance();
  }

  public static EquipmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquipmentViewModel newInstance() {
    return new EquipmentViewModel();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
   * single factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final EquipmentViewModel_Factory INSTANCE = new EquipmentViewModel_Factory();
  }
}
