/*
 * Dagger factory that builds PlayerSettingsViewModel from a SavedStateHandle and a KidRepository.
 * create stores the two providers, and each get call asks both providers for a value and passes
 * the results to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready objects, bypassing the providers.
 */
package sport.mojo.android.ui.player;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.KidRepository;

public final class PlayerSettingsViewModel_Factory implements Factory<PlayerSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public PlayerSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public PlayerSettingsViewModel get() {
    // Providers are read in constructor order, saved state first. Nothing is cached here, so each
    // call yields a new view model.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get());
  }

  public static PlayerSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new PlayerSettingsViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider);
  }

  public static PlayerSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository) {
    return new PlayerSettingsViewModel(savedStateHandle, kidRepository);
  }
}
