/*
 * Builds PaywallViewModel instances for the dependency graph by pulling an error helper, a user
 * repository and an analytics object from their providers. create only wraps the three providers.
 * get fetches the values and delegates to newInstance, the plain constructor call. The argument
 * order ErrorUtils, UserRepository, MojoAnalytics must therefore match the view model's
 * constructor.
 */
package sport.mojo.android.ui.iap.paywall;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public PaywallViewModel_Factory(Provider<ErrorUtils> errorUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.errorUtilsProvider = errorUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public PaywallViewModel get() {
    // A new view model is built on every call and nothing is cached here. Any reuse comes from the
    // caller keeping the instance.
    return newInstance(errorUtilsProvider.get(), userRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<ErrorUtils> errorUtilsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new PaywallViewModel_Factory(errorUtilsProvider, userRepositoryProvider, mojoAnalyticsProvider);
  }

  public static PaywallViewModel newInstance(ErrorUtils errorUtils, UserRepository userRepository,
      MojoAnalytics mojoAnalytics) {
    return new PaywallViewModel(errorUtils, userRepository, mojoAnalytics);
  }
}
