/*
 * Builds MaterialListViewModel instances for Dagger from two providers kept since construction: a
 * SavedStateHandle and a CurriculumRepository. create wraps the providers in a new factory. Each
 * get call resolves both providers and passes the values to newInstance, which calls the
 * constructor directly. The argument order must follow the constructor's parameter order.
 */
package sport.mojo.android.ui.event.lesson.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CurriculumRepository;

public final class MaterialListViewModel_Factory implements Factory<MaterialListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public MaterialListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public MaterialListViewModel get() {
    // Each call resolves both providers again, so each view model is built with whatever the
    // providers hand out at that moment.
    return newInstance(savedStateHandleProvider.get(), curriculumRepositoryProvider.get());
  }

  public static MaterialListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new MaterialListViewModel_Factory(savedStateHandleProvider, curriculumRepositoryProvider);
  }

  public static MaterialListViewModel newInstance(SavedStateHandle savedStateHandle,
      CurriculumRepository curriculumRepository) {
    return new MaterialListViewModel(savedStateHandle, curriculumRepository);
  }
}
