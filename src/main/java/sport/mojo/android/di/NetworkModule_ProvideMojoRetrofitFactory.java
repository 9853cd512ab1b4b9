/*
 * Supplies a Retrofit instance by handing an OkHttpClient and a Moshi, both fetched from
 * providers, to NetworkModule.provideMojoRetrofit. get() resolves both dependencies on every call
 * and holds no instance of its own.
 */
package sport.mojo.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMojoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideMojoRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved before the Moshi provider, matching the argument order of
    // the module method.
    return provideMojoRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideMojoRetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideMojoRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideMojoRetrofit(
      NetworkModule module, OkHttpClient okHttpClient, Moshi moshi) {
    // A null Retrofit from the module becomes a NullPointerException here rather than a later
    // failure at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMojoRetrofit(okHttpClient, moshi));
  }
}
