/*
 * Supplies an OkHttpClient for Dagger from NetworkModule.provideCustomerIoOkHttpClient, which
 * takes no inputs; get() and the static helper both route through a null check.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCustomerIoOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideCustomerIoOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * No client is cached here; each call asks the module again, so whether one client is reused is
   * decided by the module.
   */
  @Override
  public OkHttpClient get() {
    return provideCustomerIoOkHttpClient(module);
  }

  public static NetworkModule_ProvideCustomerIoOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCustomerIoOkHttpClientFactory(module);
  }

  public static OkHttpClient provideCustomerIoOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerIoOkHttpClient());
  }
}
