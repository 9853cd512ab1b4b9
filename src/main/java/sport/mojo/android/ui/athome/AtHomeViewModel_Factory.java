/*
 * Builds AtHomeViewModel from five providers: subject, curriculum, course and user repositories
 * plus a MojoAnalytics instance. The providers are stored once, through the constructor or the
 * static create. Each get() reads all five providers in that order and passes the values to
 * newInstance, which calls the AtHomeViewModel constructor. The factory holds no view model, so
 * every get() creates a new one. Whether the repositories and analytics object are shared across
 * view models depends on how each provider is scoped.
 */
package sport.mojo.android.ui.athome;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.SubjectRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class AtHomeViewModel_Factory implements Factory<AtHomeViewModel> {
  private final Provider<SubjectRepository> subjectRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the analytics object alongside the repositories. It is read on each get(), like the
   * other providers.
   */
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public AtHomeViewModel_Factory(Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public AtHomeViewModel get() {
    // Arguments are gathered left to right. An exception from any provider stops construction
    // before the AtHomeViewModel constructor runs.
    return newInstance(subjectRepositoryProvider.get(), curriculumRepositoryProvider.get(), courseRepositoryProvider.get(), userRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It caches nothing, so
   * each call returns a separate factory.
   */
  public static AtHomeViewModel_Factory create(
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new AtHomeViewModel_Factory(subjectRepositoryProvider, curriculumRepositoryProvider, courseRepositoryProvider, userRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without going through providers. The
   * argument order must match the AtHomeViewModel constructor.
   */
  public static AtHomeViewModel newInstance(SubjectRepository subjectRepository,
      CurriculumRepository curriculumRepository, CourseRepository courseRepository,
      UserRepository userRepository, MojoAnalytics mojoAnalytics) {
    return new AtHomeViewModel(subjectRepository, curriculumRepository, courseRepository, userRepository, mojoAnalytics);
  }
}
