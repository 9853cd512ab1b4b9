/*
 * Fills the injected members of a PracticePrintFragment. injectMembers takes one MojoAnalytics and
 * one ErrorParser from its providers. The analytics value goes through the base fragment's
 * injector, and the error parser is written directly. The static injectErrorParser lets callers
 * set that one field on its own.
 */
package sport.mojo.android.ui.practice.print;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.http.error.ErrorParser;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

public final class PracticePrintFragment_MembersInjector implements MembersInjector<PracticePrintFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public PracticePrintFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorParserProvider = errorParserProvider;
  }

  public static MembersInjector<PracticePrintFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorParser> errorParserProvider) {
    return new PracticePrintFragment_MembersInjector(mojoAnalyticsProvider, errorParserProvider);
  }

  @Override
  public void injectMembers(PracticePrintFragment instance) {
    // Analytics is set first through BaseFragment_MembersInjector, then the error parser; each
    // provider is asked once per injection.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
  }

  public static void injectErrorParser(PracticePrintFragment instance, ErrorParser errorParser) {
    // Direct field access means errorParser must not be private in PracticePrintFragment; the
    // value is stored exactly as passed, null included.
    instance.errorParser = errorParser;
  }
}
