/*
 * Builds EditStudentProfileViewModel objects on demand for Dagger. The factory holds three
 * providers, and each get call asks every provider for a value, in constructor order, then hands
 * the three values to newInstance. The static create method only wraps the providers and resolves
 * nothing, so no dependency is fetched until get runs.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;

public final class EditStudentProfileViewModel_Factory implements Factory<EditStudentProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public EditStudentProfileViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public EditStudentProfileViewModel get() {
    // Providers are resolved on every call rather than at construction, so each view model gets
    // whatever the providers return at that moment. If a provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static EditStudentProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new EditStudentProfileViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider, courseRepositoryProvider);
  }

  /**
   * Static so that code already holding all three dependencies can construct the view model
   * directly, without providers.
   */
  public static EditStudentProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository, CourseRepository courseRepository) {
    return new EditStudentProfileViewModel(savedStateHandle, kidRepository, courseRepository);
  }
}
