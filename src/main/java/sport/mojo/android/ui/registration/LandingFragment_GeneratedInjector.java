/*
 * Single-method contract used to inject dependencies into LandingFragment.
 */
package sport.mojo.android.ui.registration;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
