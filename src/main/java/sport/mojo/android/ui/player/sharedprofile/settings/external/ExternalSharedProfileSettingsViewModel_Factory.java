/*
 * Builds ExternalSharedProfileSettingsViewModel instances for the dependency graph from two
 * providers, one for a SavedStateHandle and one for a KidRepository. create wraps the providers
 * once. Each get call then pulls values from both and hands them to newInstance, which calls the
 * constructor.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.KidRepository;

public final class ExternalSharedProfileSettingsViewModel_Factory implements Factory<ExternalSharedProfileSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public ExternalSharedProfileSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ExternalSharedProfileSettingsViewModel get() {
    // Both providers are queried on every call, not when the factory is built, so each ViewModel
    // gets whatever the providers yield at that moment.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get());
  }

  public static ExternalSharedProfileSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new ExternalSharedProfileSettingsViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider);
  }

  /**
   * Static, so code that already holds both arguments can build the ViewModel without any
   * providers.
   */
  public static ExternalSharedProfileSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository) {
    return new ExternalSharedProfileSettingsViewModel(savedStateHandle, kidRepository);
  }
}
