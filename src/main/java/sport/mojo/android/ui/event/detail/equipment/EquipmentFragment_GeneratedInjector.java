/*
 * Declares the method a Hilt component implements to inject an EquipmentFragment's fields.
 */
package sport.mojo.android.ui.event.detail.equipment;

public interface EquipmentFragment_GeneratedInjector {
  void injectEquipmentFragment(EquipmentFragment equipmentFragment);
}
