/*
 * Builds EditScheduleViewModel objects for Dagger from a CourseRepository provider and a
 * LessonRepository provider. create() only stores the two providers; get() asks each provider for
 * a value on every call and passes both, course first, to newInstance, which calls the view
 * model's constructor.
 */
package sport.mojo.android.ui.practice.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.LessonRepository;

public final class EditScheduleViewModel_Factory implements Factory<EditScheduleViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  public EditScheduleViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public EditScheduleViewModel get() {
    // The providers are resolved at each get() rather than in the constructor, so whether
    // repositories are shared between view models depends on how each provider is scoped.
    return newInstance(courseRepositoryProvider.get(), lessonRepositoryProvider.get());
  }

  public static EditScheduleViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new EditScheduleViewModel_Factory(courseRepositoryProvider, lessonRepositoryProvider);
  }

  public static EditScheduleViewModel newInstance(CourseRepository courseRepository,
      LessonRepository lessonRepository) {
    return new EditScheduleViewModel(courseRepository, lessonRepository);
  }
}
