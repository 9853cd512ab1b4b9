/*
 * Yields a CourseInviteService for Dagger by taking Retrofit from the injected provider and
 * calling NetworkModule.provideCourseInviteService with it; the static entry point wraps the call
 * in a null check so a missing service fails at creation.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.CourseInviteService;

public final class NetworkModule_ProvideCourseInviteServiceFactory implements Factory<CourseInviteService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores both collaborators; Retrofit is not requested until get() runs, so construction
   * does not need Retrofit to be buildable yet.
   */
  public NetworkModule_ProvideCourseInviteServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseInviteService get() {
    return provideCourseInviteService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCourseInviteServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCourseInviteServiceFactory(module, retrofitProvider);
  }

  public static CourseInviteService provideCourseInviteService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseInviteService(retrofit));
  }
}
