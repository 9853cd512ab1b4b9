/*
 * Builds TeamCreateViewModel instances for Dagger from stored providers of analytics, subject
 * repository and course repository. The constructor only keeps the providers. Each get() asks all
 * three for a value and hands them to newInstance. Every get() therefore creates a new view model,
 * with dependencies shared or not according to each provider's scope.
 */
package sport.mojo.android.ui.team.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.SubjectRepository;

public final class TeamCreateViewModel_Factory implements Factory<TeamCreateViewModel> {
  /**
   * These fields are only read in get(), so creating the factory triggers no dependency creation.
   */
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<SubjectRepository> subjectRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public TeamCreateViewModel_Factory(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public TeamCreateViewModel get() {
    // The order matches the constructor: analytics, then subjects, then courses; swapping two
    // providers of the same types would not compile.
    return newInstance(mojoAnalyticsProvider.get(), subjectRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static TeamCreateViewModel_Factory create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    // Returns a fresh factory per call; nothing is cached here.
    return new TeamCreateViewModel_Factory(mojoAnalyticsProvider, subjectRepositoryProvider, courseRepositoryProvider);
  }

  /**
   * Plain constructor call for callers that already hold all three dependencies.
   */
  public static TeamCreateViewModel newInstance(MojoAnalytics mojoAnalytics,
      SubjectRepository subjectRepository, CourseRepository courseRepository) {
    return new TeamCreateViewModel(mojoAnalytics, subjectRepository, courseRepository);
  }
}
