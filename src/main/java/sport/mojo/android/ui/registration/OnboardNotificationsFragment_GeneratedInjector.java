/*
 * Declares the method a Hilt component implements to inject dependencies into
 * OnboardNotificationsFragment.
 */
package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for OnboardNotificationsFragment.
 */
public interface OnboardNotificationsFragment_GeneratedInjector {
  void injectOnboardNotificationsFragment(
      OnboardNotificationsFragment onboardNotificationsFragment);
}
