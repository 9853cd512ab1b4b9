/*
 * Builds StoreViewModel instances for Dagger by holding one provider per constructor argument. On
 * each get call it pulls a value from every provider and passes them to newInstance, which calls
 * the constructor. The static create method wraps a set of providers into a factory, and
 * newInstance lets callers that already hold the five dependencies construct the view model
 * directly. Argument order in get and newInstance must match the constructor's order: saved state,
 * analytics, error helper, player card repository, user repository.
 */
package sport.mojo.android.ui.player.card.store.front;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.util.error.ErrorUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StoreViewModel get() {
    // A new view model is built on every call; no instance is kept here.
    return newInstance(savedStateHandleProvider.get(), mojoAnalyticsProvider.get(), errorUtilsProvider.get(), playerCardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static StoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StoreViewModel_Factory(savedStateHandleProvider, mojoAnalyticsProvider, errorUtilsProvider, playerCardRepositoryProvider, userRepositoryProvider);
  }

  public static StoreViewModel newInstance(SavedStateHandle savedStateHandle,
      MojoAnalytics mojoAnalytics, ErrorUtils errorUtils,
      PlayerCardRepository playerCardRepository, UserRepository userRepository) {
    // No checks are made, so null arguments reach the constructor unchanged.
    return new StoreViewModel(savedStateHandle, mojoAnalytics, errorUtils, playerCardRepository, userRepository);
  }
}
