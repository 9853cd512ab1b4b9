/*
 * Declares one method that passes a FanZoneMediaPlayerFragment to the implementing component for
 * member injection.
 */
package sport.mojo.android.ui.event.fanzone;

public interface FanZoneMediaPlayerFragment_GeneratedInjector {
  void injectFanZoneMediaPlayerFragment(FanZoneMediaPlayerFragment fanZoneMediaPlayerFragment);
}
