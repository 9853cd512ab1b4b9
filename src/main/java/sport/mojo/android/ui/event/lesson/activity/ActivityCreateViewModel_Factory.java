/*
 * Builds ActivityCreateViewModel from a CurriculumRepository and a MojoAnalytics, each held as a
 * Provider and resolved only inside get. create wraps the two providers in a new factory, get
 * pulls one value from each, and newInstance runs the constructor, so it can also be called
 * directly with ready instances.
 */
package sport.mojo.android.ui.event.lesson.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CurriculumRepository;

public final class ActivityCreateViewModel_Factory implements Factory<ActivityCreateViewModel> {
  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  /**
   * Only stores the two references; a null provider is not checked here and would fail at the
   * first get.
   */
  public ActivityCreateViewModel_Factory(
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityCreateViewModel get() {
    // The providers are read in constructor order, repository first; whether each call yields a
    // fresh or shared object depends on how each provider is bound.
    return newInstance(curriculumRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ActivityCreateViewModel_Factory create(
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    // Each call returns a new factory holding the given providers; unlike the no-argument
    // factories, no instance is shared.
    return new ActivityCreateViewModel_Factory(curriculumRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor.
   */
  public static ActivityCreateViewModel newInstance(CurriculumRepository curriculumRepository,
      MojoAnalytics mojoAnalytics) {
    return new ActivityCreateViewModel(curriculumRepository, mojoAnalytics);
  }
}
