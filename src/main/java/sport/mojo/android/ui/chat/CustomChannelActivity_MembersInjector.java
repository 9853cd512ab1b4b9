/*
 * Fills a CustomChannelActivity's analytics, error parser and Moshi fields from three providers
 * stored at construction. Each injectMembers call takes one value from each provider and assigns
 * it through this class's own static setters. Those setters can also be called directly with
 * values already at hand.
 */
package sport.mojo.android.ui.chat;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.http.error.ErrorParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelActivity_MembersInjector implements MembersInjector<CustomChannelActivity> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<Moshi> moshiProvider;

  public CustomChannelActivity_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorParser> errorParserProvider, Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorParserProvider = errorParserProvider;
    this.moshiProvider = moshiProvider;
  }

  // Keeps the providers without calling them; values are fetched only when injectMembers runs.
  public static MembersInjector<CustomChannelActivity> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider,
      Provider<Moshi> moshiProvider) {
    return new CustomChannelActivity_MembersInjector(mojoAnalyticsProvider, errorParserProvider, moshiProvider);
  }

  @Override
  public void injectMembers(CustomChannelActivity instance) {
    // All three fields are set through this class's own setters, with no base-class injector
    // involved, in analytics, error parser, Moshi order.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  // Direct field write with no null check.
  public static void injectMojoAnalytics(CustomChannelActivity instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectErrorParser(CustomChannelActivity instance, ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }

  public static void injectMoshi(CustomChannelActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
