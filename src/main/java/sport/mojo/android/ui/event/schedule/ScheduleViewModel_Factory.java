/*
 * Builds ScheduleViewModel instances for Dagger from seven dependencies: the user, course,
 * course-invite, event and fan-zone repositories, a SavedStateHandle and MojoAnalytics. The
 * constructor, create, get and newInstance all take these in one fixed order. That order has to
 * agree with the ScheduleViewModel constructor's parameter order because the arguments are passed
 * by position. Each get() resolves every provider again and builds a fresh view model, so nothing
 * is cached here.
 */
package sport.mojo.android.ui.event.schedule;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.data.repository.FanZoneRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  /**
   * The handle sits fourth, between the repositories, so the parameters are not grouped by type.
   * Keep that position when editing any of the four signatures.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<FanZoneRepository> fanZoneRepositoryProvider;

  public ScheduleViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.fanZoneRepositoryProvider = fanZoneRepositoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Java evaluates these provider calls left to right, so any provider with side effects runs in
    // this sequence: users, courses, invites, saved state, analytics, events, fan zone.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), eventRepositoryProvider.get(), fanZoneRepositoryProvider.get());
  }

  /**
   * Static entry point that only forwards the seven providers to the constructor in the same
   * order.
   */
  public static ScheduleViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<FanZoneRepository> fanZoneRepositoryProvider) {
    return new ScheduleViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider, savedStateHandleProvider, mojoAnalyticsProvider, eventRepositoryProvider, fanZoneRepositoryProvider);
  }

  /**
   * Lets callers that already hold all seven values build the view model without providers; null
   * arguments are passed on unchecked.
   */
  public static ScheduleViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      SavedStateHandle savedStateHandle, MojoAnalytics mojoAnalytics,
      EventRepository eventRepository, FanZoneRepository fanZoneRepository) {
    return new ScheduleViewModel(userRepository, courseRepository, courseInviteRepository, savedStateHandle, mojoAnalytics, eventRepository, fanZoneRepository);
  }
}
