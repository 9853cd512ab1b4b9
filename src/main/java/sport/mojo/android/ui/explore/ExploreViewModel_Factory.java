/*
 * Builds ExploreViewModel objects for Dagger from a SavedStateHandle provider and a
 * ContentRepository provider. create and the constructor only store the providers, and get
 * resolves both and passes them to newInstance, so every get call builds a new view model.
 * newInstance can also be called directly with values that are already resolved.
 */
package sport.mojo.android.ui.explore;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.ContentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ExploreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // The providers are asked in the same order as the constructor parameters; whether they return
    // shared objects depends on how they are bound.
    return newInstance(savedStateHandleProvider.get(), contentRepositoryProvider.get());
  }

  public static ExploreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ExploreViewModel_Factory(savedStateHandleProvider, contentRepositoryProvider);
  }

  public static ExploreViewModel newInstance(SavedStateHandle savedStateHandle,
      ContentRepository contentRepository) {
    return new ExploreViewModel(savedStateHandle, contentRepository);
  }
}
