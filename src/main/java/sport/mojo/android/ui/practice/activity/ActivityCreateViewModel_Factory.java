/*
 * Builds ActivityCreateViewModel instances for Dagger from a CurriculumRepository provider and a
 * MojoAnalytics provider. create wraps the two providers in a new factory, get resolves them, and
 * newInstance passes the results to the view model constructor.
 */
package sport.mojo.android.ui.practice.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CurriculumRepository;

public final class ActivityCreateViewModel_Factory implements Factory<ActivityCreateViewModel> {
  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ActivityCreateViewModel_Factory(
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityCreateViewModel get() {
    // Both providers are queried on every call, so each get yields a fresh view model; whether its
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(curriculumRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ActivityCreateViewModel_Factory create(
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ActivityCreateViewModel_Factory(curriculumRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without any
   * providers.
   */
  public static ActivityCreateViewModel newInstance(CurriculumRepository curriculumRepository,
      MojoAnalytics mojoAnalytics) {
    return new ActivityCreateViewModel(curriculumRepository, mojoAnalytics);
  }
}
