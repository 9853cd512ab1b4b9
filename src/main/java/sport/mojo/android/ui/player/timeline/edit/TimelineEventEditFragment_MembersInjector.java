/*
 * Fills a TimelineEventEditFragment's injectable fields from two Provider objects that it holds
 * from construction onward. injectMembers first sets the analytics object through the base
 * fragment's injector, then sets the Moshi instance through injectMoshi. Each injectMembers call
 * asks both providers for a value, so how those providers are scoped decides what the fragment
 * receives.
 */
package sport.mojo.android.ui.player.timeline.edit;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

public final class TimelineEventEditFragment_MembersInjector implements MembersInjector<TimelineEventEditFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public TimelineEventEditFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<TimelineEventEditFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new TimelineEventEditFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(TimelineEventEditFragment instance) {
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Writes straight to the field, so moshi must stay non-private and visible in this package.
   */
  public static void injectMoshi(TimelineEventEditFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
