/*
 * Builds TeamJoinConfirmViewModel objects from four providers: the saved-state handle and the
 * course-invite, course and user repositories. The providers are held unresolved until get()
 * resolves each one. get() then passes the values to newInstance, the single place where the
 * constructor is called. create is a static shortcut for the constructor.
 */
package sport.mojo.android.ui.team.join;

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
public final class TeamJoinConfirmViewModel_Factory implements Factory<TeamJoinConfirmViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TeamJoinConfirmViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TeamJoinConfirmViewModel get() {
    // Provider order here differs from TeamInviteViewModel_Factory: the user repository comes last
    // and the course-invite repository second. Swapping two same-typed-looking arguments would not
    // compile, because each parameter has a distinct type. Each call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), courseInviteRepositoryProvider.get(), courseRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static TeamJoinConfirmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TeamJoinConfirmViewModel_Factory(savedStateHandleProvider, courseInviteRepositoryProvider, courseRepositoryProvider, userRepositoryProvider);
  }

  // For callers that already hold the dependencies. The handle comes first, then the
  // course-invite, course and user repositories, exactly as the constructor expects.
  public static TeamJoinConfirmViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseInviteRepository courseInviteRepository, CourseRepository courseRepository,
      UserRepository userRepository) {
    return new TeamJoinConfirmViewModel(savedStateHandle, courseInviteRepository, courseRepository, userRepository);
  }
}
