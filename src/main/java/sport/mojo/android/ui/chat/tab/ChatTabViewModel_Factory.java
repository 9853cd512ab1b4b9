/*
 * Builds ChatTabViewModel instances from five providers. get() resolves every provider on each
 * call and passes the values to newInstance, which calls the constructor, so every get() returns a
 * new view model. The provider order in the constructor, create() and newInstance must match the
 * ChatTabViewModel constructor's parameter order, because all five values are passed by position.
 */
package sport.mojo.android.ui.chat.tab;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class ChatTabViewModel_Factory implements Factory<ChatTabViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public ChatTabViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public ChatTabViewModel get() {
    // The SavedStateHandle is resolved alongside the repositories and error helper. None of the
    // resolved values is checked for null before it reaches the constructor.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), savedStateHandleProvider.get(), errorUtilsProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static ChatTabViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new ChatTabViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider, savedStateHandleProvider, errorUtilsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a view model without going through
   * providers.
   */
  public static ChatTabViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      SavedStateHandle savedStateHandle, ErrorUtils errorUtils) {
    return new ChatTabViewModel(userRepository, courseRepository, courseInviteRepository, savedStateHandle, errorUtils);
  }
}
