/*
 * Fills a PaywallFragment's injected fields from two providers. The analytics object goes through
 * the base-fragment injector, and the error helper is assigned directly. Each injectMembers call
 * asks both providers for a value again, so the providers' scoping decides whether fragments share
 * instances.
 */
package sport.mojo.android.ui.iap.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class PaywallFragment_MembersInjector implements MembersInjector<PaywallFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public PaywallFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<PaywallFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new PaywallFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(PaywallFragment instance) {
    // The inherited analytics field is set through the base-fragment injector. That way the
    // superclass field is filled before the fragment's own field.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  /**
   * This is static so other injectors can assign the field without building this object. Because
   * it writes instance.errorUtils from this package, the fragment's field cannot be private.
   */
  public static void injectErrorUtils(PaywallFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
