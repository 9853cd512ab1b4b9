/*
 * Builds ResetPasswordViewModel from a single UserRepository provider: create wraps the provider,
 * and each get resolves it and passes the repository to newInstance, which calls the constructor.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Resolved per call, so each new view model receives whatever repository the provider yields
    // at that time.
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_Factory(userRepositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(UserRepository userRepository) {
    return new ResetPasswordViewModel(userRepository);
  }
}
