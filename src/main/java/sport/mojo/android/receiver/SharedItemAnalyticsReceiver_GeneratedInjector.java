/*
 * Declares the one method through which a SharedItemAnalyticsReceiver instance receives its
 * injected dependencies.
 */
package sport.mojo.android.receiver;

public interface SharedItemAnalyticsReceiver_GeneratedInjector {
  void injectSharedItemAnalyticsReceiver(SharedItemAnalyticsReceiver sharedItemAnalyticsReceiver);
}
