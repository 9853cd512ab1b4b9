/*
 * Builds AtHomeMaterialFilterViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency, and each get() call asks every provider for a value and passes the
 * values to newInstance in constructor order. create only wraps the five providers in a new
 * factory, and newInstance is the plain constructor call, which works without providers. The
 * factory keeps no state beyond the five final providers, so every get() call builds a new view
 * model rather than returning a cached one.
 */
package sport.mojo.android.ui.athome.browse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.data.repository.SubjectRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class AtHomeMaterialFilterViewModel_Factory implements Factory<AtHomeMaterialFilterViewModel> {
  /**
   * Supplies the SavedStateHandle that is passed first to the constructor; the argument order in
   * newInstance must match the view model's constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<SubjectRepository> subjectRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public AtHomeMaterialFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  /**
   * Provider.get is called on every invocation, so whether repositories are shared between view
   * models depends on how each provider is scoped, not on this factory.
   */
  @Override
  public AtHomeMaterialFilterViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), courseRepositoryProvider.get(), subjectRepositoryProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AtHomeMaterialFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<SubjectRepository> subjectRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AtHomeMaterialFilterViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, courseRepositoryProvider, subjectRepositoryProvider, curriculumRepositoryProvider);
  }

  /**
   * Direct constructor call shared by get and by callers that already hold all five dependencies.
   */
  public static AtHomeMaterialFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, CourseRepository courseRepository,
      SubjectRepository subjectRepository, CurriculumRepository curriculumRepository) {
    return new AtHomeMaterialFilterViewModel(savedStateHandle, userRepository, courseRepository, subjectRepository, curriculumRepository);
  }
}
