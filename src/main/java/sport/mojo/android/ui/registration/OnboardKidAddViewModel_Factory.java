/*
 * Builds OnboardKidAddViewModel for Dagger from three providers, a KidRepository, ErrorUtils and
 * MojoAnalytics, with no SavedStateHandle among them. create stores the providers; get resolves
 * all three at call time and passes them to the static newInstance, which runs the constructor.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class OnboardKidAddViewModel_Factory implements Factory<OnboardKidAddViewModel> {
  /**
   * Held as providers so each get resolves values at that moment; whether view models share an
   * instance depends on each provider's scoping.
   */
  private final Provider<KidRepository> kidRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public OnboardKidAddViewModel_Factory(Provider<KidRepository> kidRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public OnboardKidAddViewModel get() {
    // Order must match the constructor: kid repository, error utilities, then analytics.
    return newInstance(kidRepositoryProvider.get(), errorUtilsProvider.get(), mojoAnalyticsProvider.get());
  }

  public static OnboardKidAddViewModel_Factory create(
      Provider<KidRepository> kidRepositoryProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new OnboardKidAddViewModel_Factory(kidRepositoryProvider, errorUtilsProvider, mojoAnalyticsProvider);
  }

  public static OnboardKidAddViewModel newInstance(KidRepository kidRepository,
      ErrorUtils errorUtils, MojoAnalytics mojoAnalytics) {
    return new OnboardKidAddViewModel(kidRepository, errorUtils, mojoAnalytics);
  }
}
