/*
 * Builds a TimelineRepository by taking a sign-out manager, error utilities and a timeline service
 * from their providers and passing them to RepositoryModule.provideTimelineRepository. The
 * instance form keeps the module and the three providers and resolves them again on every get().
 * The static create and provideTimelineRepository helpers let calling code either build the
 * factory or call the module directly with values it already has. Both paths reject a null result
 * from the module.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.TimelineService;
import sport.mojo.android.data.repository.TimelineRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideTimelineRepositoryFactory implements Factory<TimelineRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<TimelineService> timelineServiceProvider;

  public RepositoryModule_ProvideTimelineRepositoryFactory(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<TimelineService> timelineServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.timelineServiceProvider = timelineServiceProvider;
  }

  @Override
  public TimelineRepository get() {
    return Preconditions
        .checkNotNullFromProvides(module.provideTimelineRepository(signOutManagerProvider.get(), errorUtilsProvider.get(), timelineServiceProvider.get()));
  }

  public static RepositoryModule_ProvideTimelineRepositoryFactory create(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<TimelineService> timelineServiceProvider) {
    return new RepositoryModule_ProvideTimelineRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, timelineServiceProvider);
  }

  public static TimelineRepository provideTimelineRepository(RepositoryModule module,
      SignOutManager signOutManager, ErrorUtils errorUtils, TimelineService timelineService) {
    return Preconditions
        .checkNotNullFromProvides(module.provideTimelineRepository(signOutManager, errorUtils, timelineService));
  }
}
