/*
 * Dagger factory for FullscreenMediaViewModel that holds a UserRepository provider passed in
 * through create or the constructor. The provider is read only when get runs, and newInstance
 * builds the view model from a repository given directly.
 */
package sport.mojo.android.ui.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class FullscreenMediaViewModel_Factory implements Factory<FullscreenMediaViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FullscreenMediaViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FullscreenMediaViewModel get() {
    // Each call asks the provider again and returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static FullscreenMediaViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FullscreenMediaViewModel_Factory(userRepositoryProvider);
  }

  public static FullscreenMediaViewModel newInstance(UserRepository userRepository) {
    return new FullscreenMediaViewModel(userRepository);
  }
}
