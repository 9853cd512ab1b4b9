/*
 * Produces a ContentService for Dagger: get() fetches Retrofit from its provider and passes it
 * with NetworkModule to provideContentService, whose null check turns a missing result into an
 * immediate NullPointerException.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.ContentService;

public final class NetworkModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideContentServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here; each call obtains Retrofit and asks the module again, so any sharing
   * comes from how those are scoped.
   */
  @Override
  public ContentService get() {
    return provideContentService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideContentServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideContentServiceFactory(module, retrofitProvider);
  }

  public static ContentService provideContentService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(retrofit));
  }
}
