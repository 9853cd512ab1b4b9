/*
 * Supplies EventService to Dagger by reading Retrofit from a provider in get() and passing it with
 * the module to provideEventService, which calls NetworkModule and rejects a null result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.EventService;

public final class NetworkModule_ProvideEventServiceFactory implements Factory<EventService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEventServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    return provideEventService(module, retrofitProvider.get());
  }

  /**
   * Only wraps the constructor and checks neither argument; a null module or provider surfaces
   * only when get() runs.
   */
  public static NetworkModule_ProvideEventServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEventServiceFactory(module, retrofitProvider);
  }

  public static EventService provideEventService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventService(retrofit));
  }
}
