/*
 * Builds AtHomeMaterialDetailsViewModel instances for Dagger from four providers: the saved state
 * and the user, course and curriculum repositories. get reads each provider once per call and
 * passes the values to newInstance, which calls the constructor directly, while create only wraps
 * the providers. The factory keeps no state beyond the four final providers, so every get call
 * builds a new view model.
 */
package sport.mojo.android.ui.athome.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class AtHomeMaterialDetailsViewModel_Factory implements Factory<AtHomeMaterialDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public AtHomeMaterialDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  /**
   * Providers are queried in constructor order; whether repositories are shared across view models
   * depends on each provider's scope.
   */
  @Override
  public AtHomeMaterialDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AtHomeMaterialDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AtHomeMaterialDetailsViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, courseRepositoryProvider, curriculumRepositoryProvider);
  }

  /**
   * Also usable without providers when the caller already holds all four dependencies; the
   * argument order must match the constructor.
   */
  public static AtHomeMaterialDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CourseRepository courseRepository,
      CurriculumRepository curriculumRepository) {
    return new AtHomeMaterialDetailsViewModel(savedStateHandle, userRepository, courseRepository, curriculumRepository);
  }
}
