/*
 * Declares one method that injects dependencies into a given PaywallReactNativeActivity.
 */
package sport.mojo.android.ui.iap.paywall.react;

public interface PaywallReactNativeActivity_GeneratedInjector {
  void injectPaywallReactNativeActivity(PaywallReactNativeActivity paywallReactNativeActivity);
}
