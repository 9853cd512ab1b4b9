/*
 * Creates ActivityDetailsViewModel instances for Dagger from five providers: a SavedStateHandle,
 * the lesson, curriculum and course repositories, and MojoAnalytics. The constructor only stores
 * the providers. get resolves all five and hands them to newInstance, which calls the view model
 * constructor. create is the static way to build the factory, and each call to it makes a new one.
 */
package sport.mojo.android.ui.practice.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.LessonRepository;

public final class ActivityDetailsViewModel_Factory implements Factory<ActivityDetailsViewModel> {
  /**
   * Kept as a provider like the other dependencies and resolved only when get runs, so building
   * the factory looks nothing up.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ActivityDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityDetailsViewModel get() {
    // Each provider is resolved in turn on every call. The argument order must match newInstance
    // and the constructor; the three repositories have distinct types, so swapping two of them
    // fails to compile instead of passing the wrong one.
    return newInstance(savedStateHandleProvider.get(), lessonRepositoryProvider.get(), curriculumRepositoryProvider.get(), courseRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new factory each time,
   * unlike the key factories, which share one instance.
   */
  public static ActivityDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ActivityDetailsViewModel_Factory(savedStateHandleProvider, lessonRepositoryProvider, curriculumRepositoryProvider, courseRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model directly, with no
   * providers involved.
   */
  public static ActivityDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonRepository lessonRepository, CurriculumRepository curriculumRepository,
      CourseRepository courseRepository, MojoAnalytics mojoAnalytics) {
    return new ActivityDetailsViewModel(savedStateHandle, lessonRepository, curriculumRepository, courseRepository, mojoAnalytics);
  }
}
