/*
 * Builds RosterCreateKidViewModel instances for Dagger from two providers, one for MojoAnalytics
 * and one for CourseRepository. The providers are stored once at construction or through create().
 * Each get() call pulls one value from each provider and passes them through newInstance, so every
 * call yields a new view model. The providers decide whether the dependencies themselves are
 * shared.
 */
package sport.mojo.android.ui.team.roster.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;

public final class RosterCreateKidViewModel_Factory implements Factory<RosterCreateKidViewModel> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public RosterCreateKidViewModel_Factory(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public RosterCreateKidViewModel get() {
    return newInstance(mojoAnalyticsProvider.get(), courseRepositoryProvider.get());
  }

  public static RosterCreateKidViewModel_Factory create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new RosterCreateKidViewModel_Factory(mojoAnalyticsProvider, courseRepositoryProvider);
  }

  /**
   * Static so a view model can be built straight from ready instances, without wrapping them in
   * providers.
   */
  public static RosterCreateKidViewModel newInstance(MojoAnalytics mojoAnalytics,
      CourseRepository courseRepository) {
    return new RosterCreateKidViewModel(mojoAnalytics, courseRepository);
  }
}
