/*
 * Builds StoreItemDetailsViewModel instances for Dagger from three providers: SavedStateHandle,
 * MojoAnalytics and PlayerCardRepository. create stores the providers in a new factory. get draws
 * one value from each provider and hands them to newInstance, which calls the constructor
 * directly. The argument order in get and newInstance has to follow the constructor's parameter
 * order.
 */
package sport.mojo.android.ui.player.card.store.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.PlayerCardRepository;

public final class StoreItemDetailsViewModel_Factory implements Factory<StoreItemDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  public StoreItemDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
  }

  @Override
  public StoreItemDetailsViewModel get() {
    // A fresh lookup on each provider per call means every get builds a separate ViewModel.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), playerCardRepositoryProvider.get());
  }

  public static StoreItemDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider) {
    return new StoreItemDetailsViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, playerCardRepositoryProvider);
  }

  /**
   * Usable without a factory instance when all three dependencies are already at hand.
   */
  public static StoreItemDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, PlayerCardRepository playerCardRepository) {
    return new StoreItemDetailsViewModel(savedStateHandle, mojoAnalytics, playerCardRepository);
  }
}
