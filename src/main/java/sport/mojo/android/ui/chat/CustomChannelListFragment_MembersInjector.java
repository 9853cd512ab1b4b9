/*
 * Fills the analytics field of a CustomChannelListFragment. Each injectMembers call gets one value
 * from the single stored provider and writes it through the static setter, which callers can also
 * use directly.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelListFragment_MembersInjector implements MembersInjector<CustomChannelListFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomChannelListFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  // Stores the provider only; it is not queried until injectMembers.
  public static MembersInjector<CustomChannelListFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomChannelListFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomChannelListFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(CustomChannelListFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
