/*
 * Injection entry point for VerifyAccountFragment's dependencies, with one method only.
 */
package sport.mojo.android.ui.registration;

public interface VerifyAccountFragment_GeneratedInjector {
  void injectVerifyAccountFragment(VerifyAccountFragment verifyAccountFragment);
}
