/*
 * Fills the mojoAnalytics and errorParser fields of a CustomMemberListActivity from two providers.
 * injectMembers takes one value from each provider and assigns the analytics field first, then the
 * error parser. Each static inject method writes a single field directly, so a caller that already
 * holds one dependency can set it alone.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.http.error.ErrorParser;

public final class CustomMemberListActivity_MembersInjector implements MembersInjector<CustomMemberListActivity> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public CustomMemberListActivity_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<CustomMemberListActivity> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider) {
    return new CustomMemberListActivity_MembersInjector(mojoAnalyticsProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(CustomMemberListActivity instance) {
    // Each call pulls new values from the providers, so injecting the same activity again replaces
    // the earlier field values.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectMojoAnalytics(CustomMemberListActivity instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectErrorParser(CustomMemberListActivity instance, ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }
}
