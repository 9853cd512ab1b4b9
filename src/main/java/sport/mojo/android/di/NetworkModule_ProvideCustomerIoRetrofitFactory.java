/*
 * Builds a Retrofit for Dagger from two inputs: get() pulls an OkHttpClient and a Moshi from their
 * providers, then the static provideCustomerIoRetrofit passes both to NetworkModule and throws
 * NullPointerException if it returns null.
 */
package sport.mojo.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCustomerIoRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideCustomerIoRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Arguments are evaluated left to right, so the client is fetched before Moshi; both lookups
   * happen on every call since nothing is stored.
   */
  @Override
  public Retrofit get() {
    return provideCustomerIoRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideCustomerIoRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideCustomerIoRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Callers holding a client and a Moshi can use this directly; which client get() supplies
   * depends on how the OkHttpClient provider is bound.
   */
  public static Retrofit provideCustomerIoRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerIoRetrofit(okHttpClient, moshi));
  }
}
