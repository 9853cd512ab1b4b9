/*
 * Fills three fields of a MainActivity after the activity object exists: the error helper,
 * analytics and the Moshi JSON instance. injectMembers takes one value from each provider per call
 * and assigns them in a fixed order. Each field also has its own public static setter for direct
 * use.
 */
package sport.mojo.android.ui;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.util.error.ErrorUtils;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public MainActivity_MembersInjector(Provider<ErrorUtils> errorUtilsProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    this.errorUtilsProvider = errorUtilsProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ErrorUtils> errorUtilsProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new MainActivity_MembersInjector(errorUtilsProvider, mojoAnalyticsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked at injection time, so how those providers are scoped decides whether
    // the activity shares these instances with other objects.
    injectErrorUtils(instance, errorUtilsProvider.get());
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectErrorUtils(MainActivity instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }

  public static void injectMojoAnalytics(MainActivity instance, MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  /**
   * Stores the Moshi instance as given, without a null check, like the other two setters.
   */
  public static void injectMoshi(MainActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
