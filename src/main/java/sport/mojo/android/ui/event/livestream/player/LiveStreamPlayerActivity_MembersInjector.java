/*
 * Sets the mojoAnalytics field of a LiveStreamPlayerActivity. injectMembers obtains a value from
 * the stored Provider and delegates to the static injectMojoAnalytics. Other code can call
 * injectMojoAnalytics directly with its own MojoAnalytics.
 */
package sport.mojo.android.ui.event.livestream.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class LiveStreamPlayerActivity_MembersInjector implements MembersInjector<LiveStreamPlayerActivity> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public LiveStreamPlayerActivity_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<LiveStreamPlayerActivity> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new LiveStreamPlayerActivity_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(LiveStreamPlayerActivity instance) {
    // The provider is asked on each injection, so sharing of the MojoAnalytics instance follows
    // the provider's own scoping.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(LiveStreamPlayerActivity instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
