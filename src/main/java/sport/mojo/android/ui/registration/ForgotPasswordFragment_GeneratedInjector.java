/*
 * Declares the injection entry point for ForgotPasswordFragment's dependencies.
 */
package sport.mojo.android.ui.registration;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
