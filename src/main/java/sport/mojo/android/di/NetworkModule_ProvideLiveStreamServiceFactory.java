/*
 * Provides LiveStreamService to Dagger; get() reads Retrofit from the provider and passes it, with
 * the module, to provideLiveStreamService, a static wrapper that rejects a null result from
 * NetworkModule.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.LiveStreamService;

public final class NetworkModule_ProvideLiveStreamServiceFactory implements Factory<LiveStreamService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLiveStreamServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveStreamService get() {
    return provideLiveStreamService(module, retrofitProvider.get());
  }

  /**
   * Only calls the constructor and validates nothing; a null module or provider first fails inside
   * get().
   */
  public static NetworkModule_ProvideLiveStreamServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLiveStreamServiceFactory(module, retrofitProvider);
  }

  public static LiveStreamService provideLiveStreamService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamService(retrofit));
  }
}
