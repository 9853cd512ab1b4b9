/*
 * Builds ShareProfileRoutingViewModel from three dependencies: a SavedStateHandle, a KidRepository
 * and a SharedProfileDataStore. The constructor and the static create only store the three
 * Providers. Each get reads all three and passes them to newInstance, which calls the view model
 * constructor in the same order. Callers that already have the values can call newInstance
 * directly and bypass the Providers.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.local.datastore.SharedProfileDataStore;
import sport.mojo.android.data.repository.KidRepository;

public final class ShareProfileRoutingViewModel_Factory implements Factory<ShareProfileRoutingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  /**
   * This is the third dependency, the one this view model adds beyond the saved-state and
   * repository pair the create and FTUE view models also take.
   */
  private final Provider<SharedProfileDataStore> sharedProfileDataStoreProvider;

  public ShareProfileRoutingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<SharedProfileDataStore> sharedProfileDataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.sharedProfileDataStoreProvider = sharedProfileDataStoreProvider;
  }

  @Override
  public ShareProfileRoutingViewModel get() {
    // Reads the Providers in constructor order, saved state, then repository, then data store, and
    // builds a new view model on every call.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get(), sharedProfileDataStoreProvider.get());
  }

  public static ShareProfileRoutingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider,
      Provider<SharedProfileDataStore> sharedProfileDataStoreProvider) {
    return new ShareProfileRoutingViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider, sharedProfileDataStoreProvider);
  }

  /**
   * The argument order here must match the view model constructor, because the values are passed
   * straight through unchanged.
   */
  public static ShareProfileRoutingViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository, SharedProfileDataStore sharedProfileDataStore) {
    return new ShareProfileRoutingViewModel(savedStateHandle, kidRepository, sharedProfileDataStore);
  }
}
