/*
 * Declares the hook through which Hilt injects fields into MySubscriptionFragment.
 */
package sport.mojo.android.ui.iap;

public interface MySubscriptionFragment_GeneratedInjector {
  void injectMySubscriptionFragment(MySubscriptionFragment mySubscriptionFragment);
}
