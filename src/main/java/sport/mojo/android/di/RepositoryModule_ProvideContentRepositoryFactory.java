/*
 * Supplies ContentRepository through RepositoryModule.provideContentRepository. Its inputs are a
 * SignOutManager, an ErrorUtils and a ContentService, each pulled from a provider. Every get()
 * resolves the three providers and calls the module once. It then checks the returned repository
 * for null before handing it out. This class holds no repository between calls.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.ContentService;
import sport.mojo.android.data.repository.ContentRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<ContentService> contentServiceProvider;

  /**
   * Keeps the providers unresolved; each is invoked only inside get().
   */
  public RepositoryModule_ProvideContentRepositoryFactory(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public ContentRepository get() {
    // Arguments are evaluated left to right, so the sign-out manager is resolved first and the
    // content service last.
    return provideContentRepository(
        module, signOutManagerProvider.get(), errorUtilsProvider.get(), contentServiceProvider.get());
  }

  /**
   * Builds a new factory around the given module and providers, equivalent to calling the
   * constructor.
   */
  public static RepositoryModule_ProvideContentRepositoryFactory create(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<ContentService> contentServiceProvider) {
    return new RepositoryModule_ProvideContentRepositoryFactory(
        module, signOutManagerProvider, errorUtilsProvider, contentServiceProvider);
  }

  public static ContentRepository provideContentRepository(
      RepositoryModule module, 
      SignOutManager signOutManager, 
      ErrorUtils errorUtils, 
      ContentService contentService) {
    // A null repository from the module results in a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        module.provideContentRepository(signOutManager, errorUtils, contentService));
  }
}
