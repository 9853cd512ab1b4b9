/*
 * Supplies CourseInviteRepository from RepositoryModule.provideCourseInviteRepository. It feeds
 * that method a SignOutManager, an ErrorUtils and a CourseInviteService. Each is fetched from its
 * provider on every call to get(). The static helper forwards them to the module and throws if the
 * result is null. No repository is cached here, so repeated calls reach the module each time.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.CourseInviteService;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideCourseInviteRepositoryFactory implements Factory<CourseInviteRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<CourseInviteService> courseInviteServiceProvider;

  /**
   * Stores the module and three providers as given; none is called until get().
   */
  public RepositoryModule_ProvideCourseInviteRepositoryFactory(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CourseInviteService> courseInviteServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.courseInviteServiceProvider = courseInviteServiceProvider;
  }

  @Override
  public CourseInviteRepository get() {
    // Providers are queried in argument order: sign-out manager, error utils, then course invite
    // service. A provider that throws stops the later ones from being asked.
    return provideCourseInviteRepository(
        module, 
        signOutManagerProvider.get(), 
        errorUtilsProvider.get(), 
        courseInviteServiceProvider.get());
  }

  /**
   * Returns a new factory with exactly the constructor's arguments.
   */
  public static RepositoryModule_ProvideCourseInviteRepositoryFactory create(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CourseInviteService> courseInviteServiceProvider) {
    return new RepositoryModule_ProvideCourseInviteRepositoryFactory(
        module, signOutManagerProvider, errorUtilsProvider, courseInviteServiceProvider);
  }

  public static CourseInviteRepository provideCourseInviteRepository(
      RepositoryModule module, 
      SignOutManager signOutManager, 
      ErrorUtils errorUtils, 
      CourseInviteService courseInviteService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideCourseInviteRepository(signOutManager, errorUtils, courseInviteService));
  }
}
