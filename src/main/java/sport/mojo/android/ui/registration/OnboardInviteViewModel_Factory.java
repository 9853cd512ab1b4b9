/*
 * Builds OnboardInviteViewModel for Dagger from three providers: a SavedStateHandle, a
 * CourseRepository and a CourseInviteRepository. create only stores the providers; each get
 * resolves all three at that moment and passes them to the static newInstance, which runs the
 * constructor and can also be called directly with ready values.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

public final class OnboardInviteViewModel_Factory implements Factory<OnboardInviteViewModel> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until get runs; whether
   * successive view models share a repository depends on the scoping behind each provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public OnboardInviteViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public OnboardInviteViewModel get() {
    // Argument order must match the constructor: saved state handle, course repository, then
    // course invite repository.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get());
  }

  public static OnboardInviteViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new OnboardInviteViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider);
  }

  public static OnboardInviteViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository) {
    return new OnboardInviteViewModel(savedStateHandle, courseRepository, courseInviteRepository);
  }
}
