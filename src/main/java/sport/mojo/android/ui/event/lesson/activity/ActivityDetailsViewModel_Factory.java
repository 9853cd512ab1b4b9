/*
 * Builds ActivityDetailsViewModel from a SavedStateHandle, four repositories and MojoAnalytics.
 * The six Provider fields are stored at construction and read only inside get, so no dependency is
 * resolved until a view model is requested. get resolves each provider once per call and hands the
 * values to newInstance, which runs the constructor; create is the static route to a factory built
 * from the same six providers.
 */
package sport.mojo.android.ui.event.lesson.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class ActivityDetailsViewModel_Factory implements Factory<ActivityDetailsViewModel> {
  /**
   * Read again on every get, so each new view model receives whatever handle this provider yields
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  /**
   * Only stores the six references; a null provider is not checked here and would throw at the
   * first get.
   */
  public ActivityDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityDetailsViewModel get() {
    // Arguments must keep the constructor's order: SavedStateHandle, UserRepository,
    // EventRepository, CurriculumRepository, CourseRepository, MojoAnalytics. The providers are
    // called left to right, so if one throws, the later ones are never called and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), eventRepositoryProvider.get(), curriculumRepositoryProvider.get(), courseRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ActivityDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    // Returns a new factory per call; the providers are kept by reference and none is resolved
    // yet.
    return new ActivityDetailsViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, eventRepositoryProvider, curriculumRepositoryProvider, courseRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Takes ready instances and bypasses the providers, so the view model can be built without a
   * factory object.
   */
  public static ActivityDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, EventRepository eventRepository,
      CurriculumRepository curriculumRepository, CourseRepository courseRepository,
      MojoAnalytics mojoAnalytics) {
    return new ActivityDetailsViewModel(savedStateHandle, userRepository, eventRepository, curriculumRepository, courseRepository, mojoAnalytics);
  }
}
