/*
 * Contract for injecting dependencies into a SignInFragment instance.
 */
package sport.mojo.android.ui.registration;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
