/*
 * Fills a CustomChannelSettingsFragment's analytics and error parser fields from two providers
 * kept since construction. Each injectMembers call takes one value from each provider, analytics
 * first, and assigns both through this class's static setters. Those setters can also be called
 * with values already held.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.http.error.ErrorParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelSettingsFragment_MembersInjector implements MembersInjector<CustomChannelSettingsFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public CustomChannelSettingsFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  // Providers are stored, not called; lookups happen in injectMembers.
  public static MembersInjector<CustomChannelSettingsFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider) {
    return new CustomChannelSettingsFragment_MembersInjector(mojoAnalyticsProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(CustomChannelSettingsFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectMojoAnalytics(CustomChannelSettingsFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  // Direct assignment with no null check, so any value, null included, replaces the current field.
  public static void injectErrorParser(CustomChannelSettingsFragment instance,
      ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }
}
