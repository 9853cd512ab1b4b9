/*
 * Supplies ErrorUtils objects to Dagger by holding providers for the application Context, Retrofit
 * and the analytics object, and resolving all three in get before calling the constructor. The
 * static create builds the factory from providers, and newInstance builds an ErrorUtils from ready
 * values.
 */
package sport.mojo.android.util.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.analytics.MojoAnalytics;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ErrorUtils_Factory(Provider<Context> applicationContextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.retrofitProvider = retrofitProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ErrorUtils get() {
    // Providers are read in constructor order: context, then retrofit, then analytics. Each call
    // returns a fresh ErrorUtils, and reuse of the dependencies is left to their bindings.
    return newInstance(applicationContextProvider.get(), retrofitProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ErrorUtils_Factory create(Provider<Context> applicationContextProvider,
      Provider<Retrofit> retrofitProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ErrorUtils_Factory(applicationContextProvider, retrofitProvider, mojoAnalyticsProvider);
  }

  public static ErrorUtils newInstance(Context applicationContext, Retrofit retrofit,
      MojoAnalytics mojoAnalytics) {
    // No null checks are made here, so arguments pass straight to the ErrorUtils constructor as
    // given.
    return new ErrorUtils(applicationContext, retrofit, mojoAnalytics);
  }
}
