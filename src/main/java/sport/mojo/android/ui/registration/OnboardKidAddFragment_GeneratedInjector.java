/*
 * Defines how OnboardKidAddFragment receives its injected dependencies.
 */
package sport.mojo.android.ui.registration;

public interface OnboardKidAddFragment_GeneratedInjector {
  void injectOnboardKidAddFragment(OnboardKidAddFragment onboardKidAddFragment);
}
