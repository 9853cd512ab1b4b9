/*
 * Creates VerifyAccountViewModel instances for Dagger, each constructed with the UserRepository
 * that the stored provider yields at that moment.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;

public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyAccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyAccountViewModel get() {
    // Whether two view models share one repository depends on the provider's scoping, which this
    // factory does not control.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyAccountViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyAccountViewModel_Factory(userRepositoryProvider);
  }

  public static VerifyAccountViewModel newInstance(UserRepository userRepository) {
    return new VerifyAccountViewModel(userRepository);
  }
}
