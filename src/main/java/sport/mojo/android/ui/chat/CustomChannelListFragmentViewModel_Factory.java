/*
 * Builds CustomChannelListFragmentViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a CourseRepository and a CourseInviteRepository. get() asks each provider once
 * per call, in that order, and passes the results to newInstance, which calls the view model
 * constructor with the same argument order.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelListFragmentViewModel_Factory implements Factory<CustomChannelListFragmentViewModel> {
  // The SavedStateHandle from this provider is handed to the view model, so it can read and write
  // saved state keyed by string.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public CustomChannelListFragmentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public CustomChannelListFragmentViewModel get() {
    // Each get() call yields a separate view model.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static CustomChannelListFragmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new CustomChannelListFragmentViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  // Constructs directly from values already held; the argument order must match the view model
  // constructor.
  public static CustomChannelListFragmentViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new CustomChannelListFragmentViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
