/*
 * Supplies PlayerCardService from NetworkModule.providePlayerCardService, using a Retrofit
 * obtained from the injected provider. Each get() fetches that Retrofit again and calls the module
 * again. This class does not cache the result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.PlayerCardService;

public final class NetworkModule_ProvidePlayerCardServiceFactory implements Factory<PlayerCardService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlayerCardServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerCardService get() {
    // The static helper holds the module call and the null check, so code with a Retrofit already
    // in hand can use it without a provider.
    return providePlayerCardService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlayerCardServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlayerCardServiceFactory(module, retrofitProvider);
  }

  public static PlayerCardService providePlayerCardService(
      NetworkModule module, Retrofit retrofit) {
    // The service returned by the module must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(module.providePlayerCardService(retrofit));
  }
}
