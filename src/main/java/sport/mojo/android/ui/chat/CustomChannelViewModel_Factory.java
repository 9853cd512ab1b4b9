/*
 * Builds CustomChannelViewModel instances for Dagger from providers for a SavedStateHandle, a
 * CourseRepository and a CourseInviteRepository. Each get() call queries all three providers once
 * and forwards the results to newInstance, which calls the view model constructor in that same
 * order, so every call yields a separate view model.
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
public final class CustomChannelViewModel_Factory implements Factory<CustomChannelViewModel> {
  // The handle supplied here gives the view model string-keyed saved state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public CustomChannelViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public CustomChannelViewModel get() {
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  // Stores the providers without calling them.
  public static CustomChannelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new CustomChannelViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  // Builds from values already held; keep the argument order in step with the constructor.
  public static CustomChannelViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new CustomChannelViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
