/*
 * Dagger factory that builds PlayerCardProcessingViewModel from a SavedStateHandle and a
 * PlayerCardRepository. The providers are fixed when create constructs the factory. Every get call
 * reads both providers and hands their values to newInstance, which calls the view model
 * constructor, so each call returns a new view model. newInstance also serves callers that already
 * hold both dependencies.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;

public final class PlayerCardProcessingViewModel_Factory implements Factory<PlayerCardProcessingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public PlayerCardProcessingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public PlayerCardProcessingViewModel get() {
    // Saved state is read before the repository, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), playerCardRepositoryProvider.get());
  }

  public static PlayerCardProcessingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new PlayerCardProcessingViewModel_Factory(savedStateHandleProvider, playerCardRepositoryProvider);
  }

  public static PlayerCardProcessingViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerCardRepository playerCardRepository) {
    return new PlayerCardProcessingViewModel(savedStateHandle, playerCardRepository);
  }
}
