/*
 * Builds CustomCreateChannelViewModel objects for Dagger from three providers: a SavedStateHandle,
 * a CourseRepository and a CourseInviteRepository. The constructor only stores the providers. Each
 * get() call asks every provider for a value and passes the three values, in that order, to
 * newInstance, which calls the view model constructor.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

public final class CustomCreateChannelViewModel_Factory implements Factory<CustomCreateChannelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public CustomCreateChannelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public CustomCreateChannelViewModel get() {
    // The providers are read when get() runs, not when the factory is built, and newInstance
    // always uses new, so every call returns a separate view model.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static CustomCreateChannelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new CustomCreateChannelViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  /**
   * Static so that a caller already holding the three dependencies can build the view model
   * without wrapping them in providers.
   */
  public static CustomCreateChannelViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new CustomCreateChannelViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
