/*
 * Builds PlayerCardEditorViewModel instances from two providers. On each get() call it asks the
 * saved-state provider and then the repository provider for a value, and hands both to
 * newInstance, which calls the constructor. The static create and newInstance let other wiring
 * build the factory or the view model directly.
 */
package sport.mojo.android.ui.player.card.editor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;

public final class PlayerCardEditorViewModel_Factory implements Factory<PlayerCardEditorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public PlayerCardEditorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public PlayerCardEditorViewModel get() {
    // Each call yields a new view model; nothing here caches the instance or the provider values.
    return newInstance(savedStateHandleProvider.get(), playerCardRepositoryProvider.get());
  }

  public static PlayerCardEditorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new PlayerCardEditorViewModel_Factory(savedStateHandleProvider, playerCardRepositoryProvider);
  }

  public static PlayerCardEditorViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerCardRepository playerCardRepository) {
    return new PlayerCardEditorViewModel(savedStateHandle, playerCardRepository);
  }
}
