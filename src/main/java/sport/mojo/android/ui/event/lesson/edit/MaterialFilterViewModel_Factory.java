/*
 * Builds MaterialFilterViewModel instances for Dagger from two providers kept since construction:
 * a SavedStateHandle and a CurriculumRepository. create wraps the providers in a new factory. Each
 * get call resolves both providers and passes the values to newInstance, which calls the
 * constructor directly. The argument order must follow the constructor's parameter order.
 */
package sport.mojo.android.ui.event.lesson.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CurriculumRepository;

public final class MaterialFilterViewModel_Factory implements Factory<MaterialFilterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public MaterialFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public MaterialFilterViewModel get() {
    // Each call resolves both providers again, so any sharing of the repository between view
    // models comes from how its provider is scoped.
    return newInstance(savedStateHandleProvider.get(), curriculumRepositoryProvider.get());
  }

  public static MaterialFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new MaterialFilterViewModel_Factory(savedStateHandleProvider, curriculumRepositoryProvider);
  }

  public static MaterialFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      CurriculumRepository curriculumRepository) {
    return new MaterialFilterViewModel(savedStateHandle, curriculumRepository);
  }
}
