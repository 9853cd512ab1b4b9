package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for OnboardInviteFragment.
 */
public interface OnboardInviteFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectOnboardInviteFragment(OnboardInviteFragment onboardInviteFragment);
}
