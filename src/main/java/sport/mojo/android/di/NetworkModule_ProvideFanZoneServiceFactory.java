/*
 * Provides FanZoneService for Dagger: get() fetches Retrofit from its provider, and the static
 * provideFanZoneService calls NetworkModule with it, throwing NullPointerException if the module
 * returns null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.FanZoneService;

public final class NetworkModule_ProvideFanZoneServiceFactory implements Factory<FanZoneService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFanZoneServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is kept, so repeated calls repeat the provider lookup and the module call; reuse
   * depends on how those are scoped.
   */
  @Override
  public FanZoneService get() {
    return provideFanZoneService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFanZoneServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFanZoneServiceFactory(module, retrofitProvider);
  }

  public static FanZoneService provideFanZoneService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFanZoneService(retrofit));
  }
}
