/*
 * Builds ConciergeInformationViewModel for Dagger from a SavedStateHandle provider and a
 * CourseRepository provider. create stores the two providers; get resolves both at call time and
 * hands them to the static newInstance, which other generated code can also call directly with
 * ready values.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;

public final class ConciergeInformationViewModel_Factory implements Factory<ConciergeInformationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public ConciergeInformationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public ConciergeInformationViewModel get() {
    // Each call resolves the providers again, so every new view model gets whatever instances the
    // providers return at that time.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get());
  }

  public static ConciergeInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new ConciergeInformationViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider);
  }

  public static ConciergeInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository) {
    return new ConciergeInformationViewModel(savedStateHandle, courseRepository);
  }
}
