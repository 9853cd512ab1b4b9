/*
 * Creates SharedProfileSettingsViewModel instances for the dependency graph from a
 * SavedStateHandle provider and a KidRepository provider. create stores both providers. get
 * resolves them and passes the results to newInstance, which invokes the constructor directly.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.KidRepository;

public final class SharedProfileSettingsViewModel_Factory implements Factory<SharedProfileSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public SharedProfileSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public SharedProfileSettingsViewModel get() {
    // Both providers are resolved on each call, so repeated get calls yield separate ViewModel
    // objects built from the values current at that time.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get());
  }

  public static SharedProfileSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new SharedProfileSettingsViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static SharedProfileSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository) {
    return new SharedProfileSettingsViewModel(savedStateHandle, kidRepository);
  }
}
