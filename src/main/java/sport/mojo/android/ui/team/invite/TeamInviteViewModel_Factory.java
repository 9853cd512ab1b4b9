/*
 * Builds TeamInviteViewModel objects from four providers: the saved-state handle and the user,
 * course and course-invite repositories. The factory stores providers rather than values, so
 * nothing is resolved until get() runs. get() then passes the four results to newInstance, which
 * is the one place that calls the view model's constructor, so argument order is kept in a single
 * spot. create is a static shortcut for the constructor.
 */
package sport.mojo.android.ui.team.invite;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamInviteViewModel_Factory implements Factory<TeamInviteViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public TeamInviteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public TeamInviteViewModel get() {
    // Every call asks all four providers again and constructs a new view model. Nothing is cached
    // here, so two calls yield two distinct objects.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static TeamInviteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new TeamInviteViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  // Lets code that already holds the four dependencies build the view model directly. Arguments
  // must follow the constructor's order: handle, user, course, course-invite.
  public static TeamInviteViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CourseRepository courseRepository,
      CourseInviteRepository courseInviteRepository) {
    return new TeamInviteViewModel(savedStateHandle, userRepository, courseRepository, courseInviteRepository);
  }
}
