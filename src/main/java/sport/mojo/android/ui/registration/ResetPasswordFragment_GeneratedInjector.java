/*
 * Injection hook through which ResetPasswordFragment receives its dependencies.
 */
package sport.mojo.android.ui.registration;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
