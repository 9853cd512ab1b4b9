/*
 * Creates ItemsDrawerViewModel objects for Dagger. The two providers passed at construction are
 * kept, and each get() call asks them for a SavedStateHandle and a PlayerCardRepository and hands
 * both to newInstance.
 */
package sport.mojo.android.ui.player.card.editor.items;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;

public final class ItemsDrawerViewModel_Factory implements Factory<ItemsDrawerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public ItemsDrawerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public ItemsDrawerViewModel get() {
    // The providers are queried on every call, not once at construction, so each view model
    // receives whatever the providers yield at that moment.
    return newInstance(savedStateHandleProvider.get(), playerCardRepositoryProvider.get());
  }

  public static ItemsDrawerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new ItemsDrawerViewModel_Factory(savedStateHandleProvider, playerCardRepositoryProvider);
  }

  /**
   * Builds the view model directly, without providers; get() goes through here too, so both paths
   * construct it the same way.
   */
  public static ItemsDrawerViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerCardRepository playerCardRepository) {
    return new ItemsDrawerViewModel(savedStateHandle, playerCardRepository);
  }
}
