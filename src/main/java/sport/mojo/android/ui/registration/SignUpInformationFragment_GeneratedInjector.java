/*
 * Declares the method that injects dependencies into SignUpInformationFragment.
 */
package sport.mojo.android.ui.registration;

public interface SignUpInformationFragment_GeneratedInjector {
  void injectSignUpInformationFragment(SignUpInformationFragment signUpInformationFragment);
}
