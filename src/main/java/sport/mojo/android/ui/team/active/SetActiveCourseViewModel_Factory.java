/*
 * Builds SetActiveCourseViewModel instances for Dagger from three stored providers. The
 * constructor only keeps the providers. Each get() call asks every provider for a value at that
 * moment and passes all three to newInstance. So the view model receives whatever instance each
 * provider's own scope yields, and two get() calls can produce two different view models.
 */
package sport.mojo.android.ui.team.active;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class SetActiveCourseViewModel_Factory implements Factory<SetActiveCourseViewModel> {
  /**
   * The three providers are read only inside get(), never at construction, so creating the factory
   * builds none of the dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public SetActiveCourseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public SetActiveCourseViewModel get() {
    // The arguments are fetched left to right in constructor order: saved state, then user
    // repository, then course repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; no instance is shared, unlike the argument-free
   * factories.
   */
  public static SetActiveCourseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new SetActiveCourseViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, courseRepositoryProvider);
  }

  /**
   * Direct constructor call, usable when all three dependencies are already at hand without
   * providers.
   */
  public static SetActiveCourseViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CourseRepository courseRepository) {
    return new SetActiveCourseViewModel(savedStateHandle, userRepository, courseRepository);
  }
}
