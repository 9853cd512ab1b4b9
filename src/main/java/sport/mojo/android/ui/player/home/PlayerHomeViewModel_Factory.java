/*
 * Builds PlayerHomeViewModel instances for the dependency graph from three providers: the
 * saved-state handle, the player-card repository and the timeline repository. get pulls one value
 * from each provider in constructor order and passes them to newInstance, which is the only place
 * in this file the constructor is called. create only stores the providers and builds no view
 * model until get is called.
 */
package sport.mojo.android.ui.player.home;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.data.repository.TimelineRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerHomeViewModel_Factory implements Factory<PlayerHomeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public PlayerHomeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public PlayerHomeViewModel get() {
    // Every call to get builds a new view model; whether the repositories are shared between calls
    // depends on how the providers are scoped.
    return newInstance(savedStateHandleProvider.get(), playerCardRepositoryProvider.get(), timelineRepositoryProvider.get());
  }

  public static PlayerHomeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new PlayerHomeViewModel_Factory(savedStateHandleProvider, playerCardRepositoryProvider, timelineRepositoryProvider);
  }

  // Static so a caller that already holds the three dependencies can build the view model without
  // any providers.
  public static PlayerHomeViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayerCardRepository playerCardRepository, TimelineRepository timelineRepository) {
    return new PlayerHomeViewModel(savedStateHandle, playerCardRepository, timelineRepository);
  }
}
