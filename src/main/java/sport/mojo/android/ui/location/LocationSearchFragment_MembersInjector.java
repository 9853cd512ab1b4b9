/*
 * Sets the injected fields of a LocationSearchFragment from two providers. injectMembers hands the
 * analytics value to BaseFragment_MembersInjector.injectMojoAnalytics and sets errorUtils itself.
 * Each injectMembers call asks both providers again, so the values depend on how those providers
 * are scoped.
 */
package sport.mojo.android.ui.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class LocationSearchFragment_MembersInjector implements MembersInjector<LocationSearchFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public LocationSearchFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<LocationSearchFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new LocationSearchFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(LocationSearchFragment instance) {
    // Analytics is set before errorUtils. Neither call reads the other's field.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so errorUtils must be reachable from this package and cannot be
   * private. Because the method is static, it can be called without building the injector or its
   * providers.
   */
  public static void injectErrorUtils(LocationSearchFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
