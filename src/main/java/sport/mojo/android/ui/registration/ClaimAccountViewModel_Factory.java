/*
 * Builds ClaimAccountViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * UserRepository and an OrganizationRepository. create only wraps the providers, and each later
 * get call pulls one value from every provider and hands them to the static newInstance, which
 * runs the constructor.
 */
package sport.mojo.android.ui.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.OrganizationRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class ClaimAccountViewModel_Factory implements Factory<ClaimAccountViewModel> {
  /**
   * Providers are kept instead of values so each get call resolves its dependencies at that
   * moment; whether two view models share an instance depends on how each provider is scoped.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  public ClaimAccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
  }

  @Override
  public ClaimAccountViewModel get() {
    // Argument order must match the constructor: saved state handle, user repository, then
    // organization repository.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get(), organizationRepositoryProvider.get());
  }

  public static ClaimAccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider) {
    return new ClaimAccountViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, organizationRepositoryProvider);
  }

  public static ClaimAccountViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, OrganizationRepository organizationRepository) {
    return new ClaimAccountViewModel(savedStateHandle, userRepository, organizationRepository);
  }
}
