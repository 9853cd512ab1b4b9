/*
 * Builds PackPurchaseConfirmationViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for PlayerCardRepository. create wraps the providers in a new factory.
 * get pulls a value from each provider and passes them to newInstance. newInstance calls the
 * constructor directly, so callers that already hold both objects can skip the providers.
 */
package sport.mojo.android.ui.player.card.store.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;

public final class PackPurchaseConfirmationViewModel_Factory implements Factory<PackPurchaseConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public PackPurchaseConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public PackPurchaseConfirmationViewModel get() {
    // Both providers are queried on every call, so each get yields a separate ViewModel built from
    // whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), playerCardRepositoryProvider.get());
  }

  public static PackPurchaseConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new PackPurchaseConfirmationViewModel_Factory(savedStateHandleProvider, playerCardRepositoryProvider);
  }

  public static PackPurchaseConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerCardRepository playerCardRepository) {
    return new PackPurchaseConfirmationViewModel(savedStateHandle, playerCardRepository);
  }
}
