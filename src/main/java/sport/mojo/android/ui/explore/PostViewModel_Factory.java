/*
 * Supplies PostViewModel objects for Dagger from four providers: a SavedStateHandle, a
 * UserRepository, a ContentRepository and a CourseRepository. The constructor and create only
 * store the providers, and none of them is asked for a value until get. get takes one value from
 * each provider and passes them to newInstance, so each call builds a new view model. newInstance
 * skips the providers when the values are already resolved.
 */
package sport.mojo.android.ui.explore;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.ContentRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public PostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    // The order is state handle, then user, content and course repositories, matching newInstance;
    // since the four types differ, swapping two of them would fail to compile.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), contentRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new PostViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, contentRepositoryProvider, courseRepositoryProvider);
  }

  public static PostViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, ContentRepository contentRepository,
      CourseRepository courseRepository) {
    // Each argument goes to the constructor exactly as received, with nothing checked or wrapped
    // here.
    return new PostViewModel(savedStateHandle, userRepository, contentRepository, courseRepository);
  }
}
