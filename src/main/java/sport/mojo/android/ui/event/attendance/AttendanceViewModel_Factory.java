/*
 * Builds AttendanceViewModel instances from five providers: a saved-state handle, analytics, and
 * the user, event and course-invite repositories. get() pulls a value from each provider on every
 * call and passes them, in constructor order, to newInstance, which is the only place the
 * constructor is invoked. The static create method mirrors the public constructor with the same
 * argument order. Providers are resolved only when get() runs, so the factory can be built before
 * its dependencies exist.
 */
package sport.mojo.android.ui.event.attendance;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public AttendanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Every call resolves all five providers and constructs a new view model, so two get() calls
    // yield two distinct instances even when the providers return shared dependencies.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), userRepositoryProvider.get(), eventRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static AttendanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new AttendanceViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, userRepositoryProvider, eventRepositoryProvider, courseInviteRepositoryProvider);
  }

  /**
   * Exposed statically so callers that already hold concrete dependencies can build the view model
   * without wrapping them in providers.
   */
  public static AttendanceViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, UserRepository userRepository,
      EventRepository eventRepository, CourseInviteRepository courseInviteRepository) {
    return new AttendanceViewModel(savedStateHandle, mojoAnalytics, userRepository, eventRepository, courseInviteRepository);
  }
}
