/*
 * Builds AtHomeMaterialListViewModel instances for Dagger from providers for its two constructor
 * dependencies. get asks both providers for values and hands them to newInstance, which calls the
 * constructor directly.
 */
package sport.mojo.android.ui.athome.browse;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CurriculumRepository;

public final class AtHomeMaterialListViewModel_Factory implements Factory<AtHomeMaterialListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public AtHomeMaterialListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  /**
   * Providers are read on every call, so each view model gets whatever instance the provider's
   * scope yields.
   */
  @Override
  public AtHomeMaterialListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AtHomeMaterialListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AtHomeMaterialListViewModel_Factory(savedStateHandleProvider, curriculumRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor: the saved state comes first, then the
   * curriculum repository.
   */
  public static AtHomeMaterialListViewModel newInstance(SavedStateHandle savedStateHandle,
      CurriculumRepository curriculumRepository) {
    return new AtHomeMaterialListViewModel(savedStateHandle, curriculumRepository);
  }
}
