/*
 * Builds ErrorParser objects for Dagger from three providers: application Context, Retrofit and
 * MojoAnalytics. The constructor only stores the providers and does not resolve them. Each get
 * call asks every provider again and hands the three results to newInstance. Whether callers share
 * the same Context, Retrofit or analytics object depends on how those providers are scoped.
 * newInstance also lets code that already holds the three values build an ErrorParser directly.
 */
package sport.mojo.android.http.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.analytics.MojoAnalytics;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ErrorParser_Factory(Provider<Context> applicationContextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.retrofitProvider = retrofitProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ErrorParser get() {
    // The providers are read in constructor-parameter order (context, Retrofit, analytics), and
    // that order must match the ErrorParser constructor.
    return newInstance(applicationContextProvider.get(), retrofitProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ErrorParser_Factory create(Provider<Context> applicationContextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ErrorParser_Factory(applicationContextProvider, retrofitProvider, mojoAnalyticsProvider);
  }

  public static ErrorParser newInstance(Context applicationContext, Retrofit retrofit,
      MojoAnalytics mojoAnalytics) {
    return new ErrorParser(applicationContext, retrofit, mojoAnalytics);
  }
}
