/*
 * Fills the mojoAnalytics field of a LiveStreamClipActivity from a Provider. injectMembers fetches
 * an instance from the provider and passes it to the static setter. Other code can call that
 * setter directly to supply its own MojoAnalytics.
 */
package sport.mojo.android.ui.event.livestream.clip;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class LiveStreamClipActivity_MembersInjector implements MembersInjector<LiveStreamClipActivity> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public LiveStreamClipActivity_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<LiveStreamClipActivity> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new LiveStreamClipActivity_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(LiveStreamClipActivity instance) {
    // get() runs on every injection, so whether activities share one MojoAnalytics depends on how
    // the provider is scoped.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(LiveStreamClipActivity instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
