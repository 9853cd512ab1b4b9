/*
 * Gives Dagger a DeviceService: get() takes Retrofit from its provider, and the static
 * provideDeviceService calls NetworkModule with it, turning a null result into a
 * NullPointerException.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.DeviceService;

/**
 * Keeps the module and a Retrofit provider; Retrofit is requested only inside get(), once per
 * call, never at construction.
 */
public final class NetworkModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceService get() {
    return provideDeviceService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceServiceFactory(module, retrofitProvider);
  }

  public static DeviceService provideDeviceService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceService(retrofit));
  }
}
