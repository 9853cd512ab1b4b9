/*
 * Declares the single hook through which the dependency graph injects fields into a
 * PaywallFragment.
 */
package sport.mojo.android.ui.iap.paywall;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
