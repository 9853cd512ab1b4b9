/*
 * Builds PlayerCardViewerViewModel instances for Dagger. The constructor only stores three
 * providers. Each get() call pulls one value from every provider and passes all three to
 * newInstance, which calls the view model constructor. The static create and newInstance let other
 * wiring build the factory or the view model directly.
 */
package sport.mojo.android.ui.player.card;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class PlayerCardViewerViewModel_Factory implements Factory<PlayerCardViewerViewModel> {
  /**
   * Providers are asked on every get() call rather than once in the constructor, so each new view
   * model gets whatever its provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public PlayerCardViewerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public PlayerCardViewerViewModel get() {
    // Java evaluates these arguments left to right, so the saved-state provider is called first;
    // if any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), playerCardRepositoryProvider.get());
  }

  public static PlayerCardViewerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new PlayerCardViewerViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, playerCardRepositoryProvider);
  }

  public static PlayerCardViewerViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, PlayerCardRepository playerCardRepository) {
    return new PlayerCardViewerViewModel(savedStateHandle, userRepository, playerCardRepository);
  }
}
