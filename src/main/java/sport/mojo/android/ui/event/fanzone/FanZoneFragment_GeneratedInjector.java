/*
 * Declares one method that passes a FanZoneFragment to the implementing component for member
 * injection.
 */
package sport.mojo.android.ui.event.fanzone;

public interface FanZoneFragment_GeneratedInjector {
  void injectFanZoneFragment(FanZoneFragment fanZoneFragment);
}
