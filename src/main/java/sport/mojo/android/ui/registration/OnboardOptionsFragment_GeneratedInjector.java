/*
 * One method that supplies OnboardOptionsFragment with its injected members.
 */
package sport.mojo.android.ui.registration;

public interface OnboardOptionsFragment_GeneratedInjector {
  void injectOnboardOptionsFragment(OnboardOptionsFragment onboardOptionsFragment);
}
