/*
 * Builds SelectLocationViewModel instances for Dagger from a SavedStateHandle provider and a
 * PlaceRepository provider. Each get call fetches from both providers and passes the values to
 * newInstance, which calls the constructor. As a result, each get returns a new view model.
 */
package sport.mojo.android.ui.location;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlaceRepository;

public final class SelectLocationViewModel_Factory implements Factory<SelectLocationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public SelectLocationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public SelectLocationViewModel get() {
    // The order matches the constructor: the saved-state handle is fetched first, then the
    // repository.
    return newInstance(savedStateHandleProvider.get(), placeRepositoryProvider.get());
  }

  /**
   * A new factory is built on every create call, because its providers differ from caller to
   * caller.
   */
  public static SelectLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new SelectLocationViewModel_Factory(savedStateHandleProvider, placeRepositoryProvider);
  }

  /**
   * Static entry for callers that already have both dependencies and do not need the providers.
   */
  public static SelectLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      PlaceRepository placeRepository) {
    return new SelectLocationViewModel(savedStateHandle, placeRepository);
  }
}
