/*
 * Fills PaywallFragment's injectable fields after the fragment is constructed: the analytics
 * object goes through the base fragment's injector, and the error parser is assigned directly. The
 * injector holds providers rather than values, so each injectMembers call asks them again.
 */
package sport.mojo.android.ui.iap;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.http.error.ErrorParser;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public PaywallFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider) {
    return new PaywallFragment_MembersInjector(mojoAnalyticsProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // The inherited analytics field is set through the base fragment's own injector rather than
    // assigned here.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectErrorParser(PaywallFragment instance, ErrorParser errorParser) {
    // Assigns the field directly, so errorParser cannot be private in PaywallFragment; package
    // access is enough because both classes share a package.
    instance.errorParser = errorParser;
  }
}
