/*
 * Fills the analytics, error-utilities and Moshi fields of a MojoFirebaseMessagingService after
 * the service exists, since these values are assigned to fields rather than passed to a
 * constructor. injectMembers resolves all three providers and writes them in one pass. The static
 * inject methods set one field each from a value the caller already has.
 */
package sport.mojo.android.firebase;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.util.error.ErrorUtils;

public final class MojoFirebaseMessagingService_MembersInjector implements MembersInjector<MojoFirebaseMessagingService> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  public MojoFirebaseMessagingService_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<MojoFirebaseMessagingService> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<Moshi> moshiProvider) {
    return new MojoFirebaseMessagingService_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(MojoFirebaseMessagingService instance) {
    instance.mojoAnalytics = mojoAnalyticsProvider.get();
    instance.errorUtils = errorUtilsProvider.get();
    instance.moshi = moshiProvider.get();
  }

  /**
   * Sets only this field and leaves the other two untouched, so a caller using the single-field
   * methods must call all three to fully inject a service.
   */
  public static void injectMojoAnalytics(MojoFirebaseMessagingService instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectErrorUtils(MojoFirebaseMessagingService instance,
      ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }

  public static void injectMoshi(MojoFirebaseMessagingService instance,
      Moshi moshi) {
    instance.moshi = moshi;
  }
}
