/*
 * Builds PaywallViewModel instances for Dagger: get pulls an ErrorParser and a UserRepository from
 * their providers and passes them to the constructor through newInstance. Each get call creates a
 * new view model, and the providers' scopes decide whether the dependencies are shared.
 */
package sport.mojo.android.ui.iap;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.http.error.ErrorParser;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaywallViewModel_Factory(Provider<ErrorParser> errorParserProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorParserProvider = errorParserProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaywallViewModel get() {
    return newInstance(errorParserProvider.get(), userRepositoryProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<ErrorParser> errorParserProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaywallViewModel_Factory(errorParserProvider, userRepositoryProvider);
  }

  /**
   * This static constructor wrapper needs no factory instance, so a caller that already holds both
   * dependencies can use it directly.
   */
  public static PaywallViewModel newInstance(ErrorParser errorParser,
      UserRepository userRepository) {
    return new PaywallViewModel(errorParser, userRepository);
  }
}
