/*
 * Supplies UnreadMessageCountManager objects to Dagger from two providers, one for MojoAnalytics
 * and one for ErrorUtils. create() only wraps the providers. get() asks both providers for a value
 * and passes the results to newInstance, which calls the constructor, so no instance is kept
 * between calls.
 */
package sport.mojo.android.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.util.error.ErrorUtils;

public final class UnreadMessageCountManager_Factory implements Factory<UnreadMessageCountManager> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public UnreadMessageCountManager_Factory(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public UnreadMessageCountManager get() {
    // The providers are read in constructor-argument order, analytics first and then error
    // utilities.
    return newInstance(mojoAnalyticsProvider.get(), errorUtilsProvider.get());
  }

  public static UnreadMessageCountManager_Factory create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new UnreadMessageCountManager_Factory(mojoAnalyticsProvider, errorUtilsProvider);
  }

  public static UnreadMessageCountManager newInstance(MojoAnalytics mojoAnalytics,
      ErrorUtils errorUtils) {
    return new UnreadMessageCountManager(mojoAnalytics, errorUtils);
  }
}
