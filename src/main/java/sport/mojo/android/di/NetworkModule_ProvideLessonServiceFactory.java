/*
 * Supplies LessonService for Dagger: get() resolves Retrofit through its provider, and
 * provideLessonService passes it to NetworkModule and throws NullPointerException on a null
 * result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.LessonService;

public final class NetworkModule_ProvideLessonServiceFactory implements Factory<LessonService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores references; Retrofit is requested on each get(), so constructing the factory never
   * triggers it.
   */
  public NetworkModule_ProvideLessonServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonService get() {
    return provideLessonService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLessonServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLessonServiceFactory(module, retrofitProvider);
  }

  public static LessonService provideLessonService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonService(retrofit));
  }
}
