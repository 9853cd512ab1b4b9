/*
 * Creates CustomInviteChannelViewModel objects for Dagger. The factory holds providers for a
 * SavedStateHandle, a CourseRepository and a CourseInviteRepository. get() reads one value from
 * each provider in that order and hands them to newInstance, which passes them straight to the
 * view model constructor.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

public final class CustomInviteChannelViewModel_Factory implements Factory<CustomInviteChannelViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public CustomInviteChannelViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public CustomInviteChannelViewModel get() {
    // Reads the providers on each call instead of caching their values. Because newInstance always
    // uses new, every call produces a distinct view model.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static CustomInviteChannelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new CustomInviteChannelViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  /**
   * Static entry point that lets code holding the dependencies directly build the view model
   * without going through providers.
   */
  public static CustomInviteChannelViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new CustomInviteChannelViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
