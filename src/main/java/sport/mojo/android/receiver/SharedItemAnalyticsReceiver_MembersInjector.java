/*
 * Sets the mojoAnalytics field of a SharedItemAnalyticsReceiver after the object exists.
 * injectMembers reads a value from the provider each time it runs.
 */
package sport.mojo.android.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class SharedItemAnalyticsReceiver_MembersInjector implements MembersInjector<SharedItemAnalyticsReceiver> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public SharedItemAnalyticsReceiver_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<SharedItemAnalyticsReceiver> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new SharedItemAnalyticsReceiver_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(SharedItemAnalyticsReceiver instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * This static setter writes the field directly from another class, so the field cannot be
   * private. It stores the value without checking it for null.
   */
  public static void injectMojoAnalytics(SharedItemAnalyticsReceiver instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
