/*
 * Supplies CurriculumRepository through RepositoryModule.provideCurriculumRepository. It feeds
 * that method a SignOutManager, an ErrorUtils, a CurriculumV2Service and a CurriculumV3Service.
 * Every get() resolves all four providers, V2 before V3. It calls the module once and rejects a
 * null result. Nothing is cached between calls.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.CurriculumV2Service;
import sport.mojo.android.api.service.CurriculumV3Service;
import sport.mojo.android.data.repository.CurriculumRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideCurriculumRepositoryFactory implements Factory<CurriculumRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  /**
   * Kept separate from the V3 provider below, so both service types are resolved independently and
   * passed side by side.
   */
  private final Provider<CurriculumV2Service> curriculumV2ServiceProvider;

  private final Provider<CurriculumV3Service> curriculumV3ServiceProvider;

  /**
   * Stores the module and four providers unresolved; none is invoked during construction.
   */
  public RepositoryModule_ProvideCurriculumRepositoryFactory(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CurriculumV2Service> curriculumV2ServiceProvider, 
      Provider<CurriculumV3Service> curriculumV3ServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.curriculumV2ServiceProvider = curriculumV2ServiceProvider;
    this.curriculumV3ServiceProvider = curriculumV3ServiceProvider;
  }

  @Override
  public CurriculumRepository get() {
    // Providers are resolved left to right: sign-out manager, error utils, V2 service, V3 service.
    // A failure in an earlier provider prevents the later ones from being called.
    return provideCurriculumRepository(
        module, 
        signOutManagerProvider.get(), 
        errorUtilsProvider.get(), 
        curriculumV2ServiceProvider.get(), 
        curriculumV3ServiceProvider.get());
  }

  /**
   * Returns a new factory around the same module and providers that the constructor would take.
   */
  public static RepositoryModule_ProvideCurriculumRepositoryFactory create(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CurriculumV2Service> curriculumV2ServiceProvider, 
      Provider<CurriculumV3Service> curriculumV3ServiceProvider) {
    return new RepositoryModule_ProvideCurriculumRepositoryFactory(
        module, 
        signOutManagerProvider, 
        errorUtilsProvider, 
        curriculumV2ServiceProvider, 
        curriculumV3ServiceProvider);
  }

  public static CurriculumRepository provideCurriculumRepository(
      RepositoryModule module, 
      SignOutManager signOutManager, 
      ErrorUtils errorUtils, 
      CurriculumV2Service curriculumV2Service, 
      CurriculumV3Service curriculumV3Service) {
    // Throws a NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(
        module.provideCurriculumRepository(
            signOutManager, 
            errorUtils, 
            curriculumV2Service, 
            curriculumV3Service));
  }
}
