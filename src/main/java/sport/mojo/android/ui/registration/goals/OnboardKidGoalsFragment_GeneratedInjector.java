/*
 * Declares the single method that fills the dependencies of an OnboardKidGoalsFragment.
 */
package sport.mojo.android.ui.registration.goals;

public interface OnboardKidGoalsFragment_GeneratedInjector {
  void injectOnboardKidGoalsFragment(OnboardKidGoalsFragment onboardKidGoalsFragment);
}
