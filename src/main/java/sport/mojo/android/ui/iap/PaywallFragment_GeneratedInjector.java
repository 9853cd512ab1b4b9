/*
 * Declares the hook through which Hilt injects fields into PaywallFragment.
 */
package sport.mojo.android.ui.iap;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
