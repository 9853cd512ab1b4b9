/*
 * Builds SignUpEmailPasswordViewModel objects, passing a UserRepository taken from the provider at
 * each get.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class SignUpEmailPasswordViewModel_Factory implements Factory<SignUpEmailPasswordViewModel> {
  /**
   * Held as a Provider so the repository is resolved at each get, not when the factory is
   * constructed.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public SignUpEmailPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpEmailPasswordViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SignUpEmailPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // Unlike the no-argument factories, each create call makes a new factory.
    return new SignUpEmailPasswordViewModel_Factory(userRepositoryProvider);
  }

  public static SignUpEmailPasswordViewModel newInstance(UserRepository userRepository) {
    return new SignUpEmailPasswordViewModel(userRepository);
  }
}
