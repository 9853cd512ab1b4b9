/*
 * Lets a Hilt component inject dependencies into a RateEventFragment through this single method.
 */
package sport.mojo.android.ui.event.rate;

public interface RateEventFragment_GeneratedInjector {
  void injectRateEventFragment(RateEventFragment rateEventFragment);
}
