/*
 * Builds ScheduleViewModel objects for Dagger from a CourseRepository provider and a
 * LessonRepository provider. create() only stores the two providers; get() asks each provider for
 * a value on every call and passes both, course first, to newInstance, which calls the view
 * model's constructor.
 */
package sport.mojo.android.ui.practice.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.LessonRepository;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  public ScheduleViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The providers are resolved at each get() rather than in the constructor, so whether
    // repositories are shared between view models depends on how each provider is scoped.
    return newInstance(courseRepositoryProvider.get(), lessonRepositoryProvider.get());
  }

  public static ScheduleViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new ScheduleViewModel_Factory(courseRepositoryProvider, lessonRepositoryProvider);
  }

  public static ScheduleViewModel newInstance(CourseRepository courseRepository,
      LessonRepository lessonRepository) {
    return new ScheduleViewModel(courseRepository, lessonRepository);
  }
}
