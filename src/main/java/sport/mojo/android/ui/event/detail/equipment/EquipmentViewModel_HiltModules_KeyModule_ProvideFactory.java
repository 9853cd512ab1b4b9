/*
 * Exposes KeyModule.provide as a Dagger Factory<String>, so a component can read the
 * EquipmentViewModel key from one shared, stateless instance.
 */
package sport.mojo.android.ui.event.detail.equipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EquipmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
