/*
 * Declares one method that takes an OnboardValuePropsPageFragment so a Dagger component can inject
 * that page fragment's members.
 */
package sport.mojo.android.ui.registration.valueprops;

public interface OnboardValuePropsPageFragment_GeneratedInjector {
  void injectOnboardValuePropsPageFragment(
      OnboardValuePropsPageFragment onboardValuePropsPageFragment);
}
