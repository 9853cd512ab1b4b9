/*
 * Hands Dagger a CourseService: get() resolves Retrofit through its provider, then the static
 * provideCourseService calls NetworkModule with it and throws NullPointerException if the module
 * returns null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.CourseService;

public final class NetworkModule_ProvideCourseServiceFactory implements Factory<CourseService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCourseServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourseService get() {
    return provideCourseService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCourseServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCourseServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and a Retrofit; the
   * null check is the only thing added to the module call.
   */
  public static CourseService provideCourseService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseService(retrofit));
  }
}
