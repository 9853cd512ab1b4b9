/*
 * Supplies a Retrofit by handing an OkHttpClient and a Moshi to NetworkModule.provideS3Retrofit.
 * Both come from providers. Which client arrives depends on how okHttpClientProvider is bound, not
 * on anything in this class.
 */
package sport.mojo.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideS3RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Typed as a plain OkHttpClient provider; nothing here ties it to the client from
   * provideS3OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideS3RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on each call, client first, then Moshi.
    return provideS3Retrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideS3RetrofitFactory create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideS3RetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideS3Retrofit(
      NetworkModule module, OkHttpClient okHttpClient, Moshi moshi) {
    // Rejects a null Retrofit from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideS3Retrofit(okHttpClient, moshi));
  }
}
