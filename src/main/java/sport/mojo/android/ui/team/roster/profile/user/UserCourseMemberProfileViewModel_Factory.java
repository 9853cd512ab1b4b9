/*
 * Builds the profile view model on demand. get asks both providers for a value on each call and
 * hands them to newInstance, which calls the constructor, so every get returns a new view model.
 * create only wraps the two providers. newInstance can be called directly when a saved state
 * handle and a repository are already at hand.
 */
package sport.mojo.android.ui.team.roster.profile.user;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;

public final class UserCourseMemberProfileViewModel_Factory implements Factory<UserCourseMemberProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public UserCourseMemberProfileViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public UserCourseMemberProfileViewModel get() {
    // Java evaluates arguments left to right, so the saved state handle is fetched before the
    // repository, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get());
  }

  public static UserCourseMemberProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new UserCourseMemberProfileViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider);
  }

  public static UserCourseMemberProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository) {
    return new UserCourseMemberProfileViewModel(savedStateHandle, courseRepository);
  }
}
