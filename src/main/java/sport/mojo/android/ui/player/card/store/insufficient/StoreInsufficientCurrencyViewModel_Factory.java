/*
 * Builds a StoreInsufficientCurrencyViewModel from a UserRepository provider. get pulls a
 * repository from the provider on each call and passes it to newInstance, so every call yields a
 * new view model. create wraps a provider, while newInstance takes the repository directly and
 * needs no provider.
 */
package sport.mojo.android.ui.player.card.store.insufficient;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class StoreInsufficientCurrencyViewModel_Factory implements Factory<StoreInsufficientCurrencyViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StoreInsufficientCurrencyViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StoreInsufficientCurrencyViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static StoreInsufficientCurrencyViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StoreInsufficientCurrencyViewModel_Factory(userRepositoryProvider);
  }

  public static StoreInsufficientCurrencyViewModel newInstance(UserRepository userRepository) {
    return new StoreInsufficientCurrencyViewModel(userRepository);
  }
}
