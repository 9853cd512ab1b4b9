/*
 * Builds EventDetailsViewModel objects for dependency injection from six providers: saved state,
 * analytics and four repositories. The providers are only stored at construction. get() resolves
 * all of them each time it is called and passes the values to newInstance, so every call yields a
 * new view model. create wraps the providers, while newInstance takes ready values and skips
 * providers entirely. The argument order in newInstance must match the view model's constructor,
 * or values of the wrong role would be passed.
 */
package sport.mojo.android.ui.event.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.FanZoneRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  // Supplies the view model's saved state; like the other providers it is only resolved inside
  // get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FanZoneRepository> fanZoneRepositoryProvider;

  public EventDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.fanZoneRepositoryProvider = fanZoneRepositoryProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Each call resolves all six providers in constructor order and builds a new view model;
    // nothing is cached here, so two calls return two distinct instances.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get(), eventRepositoryProvider.get(), fanZoneRepositoryProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() runs.
  public static EventDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    return new EventDetailsViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, userRepositoryProvider, courseRepositoryProvider, eventRepositoryProvider, fanZoneRepositoryProvider);
  }

  // Lets code that already holds all six dependencies build the view model directly, with no
  // providers involved.
  public static EventDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, UserRepository userRepository, CourseRepository courseRepository,
      EventRepository eventRepository, FanZoneRepository fanZoneRepository) {
    return new EventDetailsViewModel(savedStateHandle, mojoAnalytics, userRepository, courseRepository, eventRepository, fanZoneRepository);
  }
}
