package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for OnboardCompleteFragment.
 */
public interface OnboardCompleteFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectOnboardCompleteFragment(OnboardCompleteFragment onboardCompleteFragment);
}
