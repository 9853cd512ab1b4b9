/*
 * Builds AtHomeMaterialDetailsViewModel from two providers: a SavedStateHandle and a curriculum
 * repository. The constructor or create stores both providers. Each get() reads them and passes
 * the values to newInstance, which runs the view model constructor. Nothing is cached, so every
 * get() creates a new view model.
 */
package sport.mojo.android.ui.athome;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CurriculumRepository;

public final class AtHomeMaterialDetailsViewModel_Factory implements Factory<AtHomeMaterialDetailsViewModel> {
  /**
   * Read on each get(), so every view model receives whatever handle this provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public AtHomeMaterialDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public AtHomeMaterialDetailsViewModel get() {
    // The SavedStateHandle is fetched before the repository. A failure from either provider means
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), curriculumRepositoryProvider.get());
  }

  public static AtHomeMaterialDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new AtHomeMaterialDetailsViewModel_Factory(savedStateHandleProvider, curriculumRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a SavedStateHandle and a
   * CurriculumRepository.
   */
  public static AtHomeMaterialDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CurriculumRepository curriculumRepository) {
    return new AtHomeMaterialDetailsViewModel(savedStateHandle, curriculumRepository);
  }
}
