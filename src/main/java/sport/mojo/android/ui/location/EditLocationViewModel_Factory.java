/*
 * Builds EditLocationViewModel instances for Dagger from two providers, one for a SavedStateHandle
 * and one for a PlaceRepository. Each get call asks both providers again and hands their results
 * to newInstance, which calls the view model constructor, so every get yields a new view model.
 */
package sport.mojo.android.ui.location;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlaceRepository;

public final class EditLocationViewModel_Factory implements Factory<EditLocationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public EditLocationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public EditLocationViewModel get() {
    // Providers are read in constructor-parameter order: saved state first, then the repository.
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get());
  }

  /**
   * Unlike the other factories here, no instance is shared, because each factory holds its own
   * pair of providers.
   */
  public static EditLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new EditLocationViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers.
   */
  public static EditLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaceRepository placeRepository) {
    return new EditLocationViewModel(savedStateHandle, placeRepository);
  }
}
