/*
 * Supplies CourseRepository by calling RepositoryModule.provideCourseRepository with five
 * dependencies: a SignOutManager, MojoAnalytics, ErrorUtils, a CourseService and an
 * ActiveCourseDataStore. Each call to get() resolves all five providers in that order. It passes
 * them with the stored module to the static helper, which rejects a null result. The factory keeps
 * no repository, so every get() goes through the module.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.api.service.CourseService;
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideCourseRepositoryFactory implements Factory<CourseRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<CourseService> courseServiceProvider;

  /**
   * Resolved last in get(), after the service provider, in the same position the module method
   * expects it.
   */
  private final Provider<ActiveCourseDataStore> activeCourseDataStoreProvider;

  /**
   * Only keeps references; resolving the five providers is deferred to each get() call.
   */
  public RepositoryModule_ProvideCourseRepositoryFactory(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<MojoAnalytics> mojoAnalyticsProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CourseService> courseServiceProvider, 
      Provider<ActiveCourseDataStore> activeCourseDataStoreProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.activeCourseDataStoreProvider = activeCourseDataStoreProvider;
  }

  @Override
  public CourseRepository get() {
    // Arguments are evaluated left to right, so any side effect of one provider happens before the
    // next is asked. If the third provider throws, the service and data store providers are never
    // called.
    return provideCourseRepository(
        module, 
        signOutManagerProvider.get(), 
        mojoAnalyticsProvider.get(), 
        errorUtilsProvider.get(), 
        courseServiceProvider.get(), 
        activeCourseDataStoreProvider.get());
  }

  /**
   * Returns a new factory built from the same six arguments the constructor takes.
   */
  public static RepositoryModule_ProvideCourseRepositoryFactory create(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<MojoAnalytics> mojoAnalyticsProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<CourseService> courseServiceProvider, 
      Provider<ActiveCourseDataStore> activeCourseDataStoreProvider) {
    return new RepositoryModule_ProvideCourseRepositoryFactory(
        module, 
        signOutManagerProvider, 
        mojoAnalyticsProvider, 
        errorUtilsProvider, 
        courseServiceProvider, 
        activeCourseDataStoreProvider);
  }

  /**
   * Usable directly with already-resolved dependencies; parameter order must match the module
   * method's order exactly.
   */
  public static CourseRepository provideCourseRepository(
      RepositoryModule module, 
      SignOutManager signOutManager, 
      MojoAnalytics mojoAnalytics, 
      ErrorUtils errorUtils, 
      CourseService courseService, 
      ActiveCourseDataStore activeCourseDataStore) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // CourseRepository handed out by this factory is never null.
    return Preconditions.checkNotNullFromProvides(
        module.provideCourseRepository(
            signOutManager, 
            mojoAnalytics, 
            errorUtils, 
            courseService, 
            activeCourseDataStore));
  }
}
