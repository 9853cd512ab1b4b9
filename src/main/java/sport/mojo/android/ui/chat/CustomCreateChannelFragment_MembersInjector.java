/*
 * Fills the analytics field of a CustomCreateChannelFragment. Each injectMembers call gets one
 * value from the single stored provider and writes it through the static setter, which callers can
 * also use directly.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomCreateChannelFragment_MembersInjector implements MembersInjector<CustomCreateChannelFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomCreateChannelFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  // Stores the provider only; it is not queried until injectMembers.
  public static MembersInjector<CustomCreateChannelFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomCreateChannelFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomCreateChannelFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(CustomCreateChannelFragment instance,
      MojoAnalytics mojoAnalytics) {
    // Direct field write with no null check.
    instance.mojoAnalytics = mojoAnalytics;
  }
}
