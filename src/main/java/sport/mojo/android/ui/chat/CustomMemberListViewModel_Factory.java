/*
 * Produces CustomMemberListViewModel objects for Dagger from providers of a SavedStateHandle, a
 * CourseRepository and a CourseInviteRepository. The constructor only keeps the providers. Each
 * get() pulls one value from every provider and passes them, in that order, to newInstance, which
 * invokes the view model constructor.
 */
package sport.mojo.android.ui.chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

public final class CustomMemberListViewModel_Factory implements Factory<CustomMemberListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public CustomMemberListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public CustomMemberListViewModel get() {
    // Provider values are fetched at call time, and newInstance always uses new, so every get()
    // returns a separate view model.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static CustomMemberListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new CustomMemberListViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  /**
   * Static, so the view model can be built from ready dependencies without wrapping them in
   * providers.
   */
  public static CustomMemberListViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new CustomMemberListViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
