package sport.mojo.android.ui.registration;

/**
 * Generated injector interface for SignUpFragment.
 */
public interface SignUpFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment instance.
   */
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
