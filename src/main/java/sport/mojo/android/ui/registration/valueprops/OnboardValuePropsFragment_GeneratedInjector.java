/*
 * Declares one method that takes an OnboardValuePropsFragment so a Dagger component can inject
 * that fragment's members.
 */
package sport.mojo.android.ui.registration.valueprops;

public interface OnboardValuePropsFragment_GeneratedInjector {
  void injectOnboardValuePropsFragment(OnboardValuePropsFragment onboardValuePropsFragment);
}
