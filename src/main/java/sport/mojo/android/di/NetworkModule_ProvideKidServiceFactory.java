/*
 * Hands Dagger a KidService built by NetworkModule.provideKidService from a Retrofit taken from
 * the injected provider; the static helper adds a null check.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.KidService;

public final class NetworkModule_ProvideKidServiceFactory implements Factory<KidService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideKidServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KidService get() {
    return provideKidService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideKidServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideKidServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a module and a Retrofit can be used directly; a null from the module is reported as
   * NullPointerException here rather than at a later call site.
   */
  public static KidService provideKidService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKidService(retrofit));
  }
}
