/*
 * Supplies MediaUploadService, taken from the http.service package unlike the api.service types,
 * to Dagger: get() fetches Retrofit from its provider and the static provideMediaUploadService
 * calls NetworkModule with it, throwing on a null result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.http.service.MediaUploadService;

public final class NetworkModule_ProvideMediaUploadServiceFactory implements Factory<MediaUploadService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMediaUploadServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaUploadService get() {
    return provideMediaUploadService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMediaUploadServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMediaUploadServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; the Retrofit passed here is whichever one the caller
   * chooses, while get() always uses the one its provider returns.
   */
  public static MediaUploadService provideMediaUploadService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUploadService(retrofit));
  }
}
