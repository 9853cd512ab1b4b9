/*
 * Builds SignInViewModel from a UserRepository provider; get resolves the provider on each call
 * and passes the result to newInstance, which runs the constructor.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignInViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static SignInViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SignInViewModel_Factory(userRepositoryProvider);
  }

  public static SignInViewModel newInstance(UserRepository userRepository) {
    return new SignInViewModel(userRepository);
  }
}
