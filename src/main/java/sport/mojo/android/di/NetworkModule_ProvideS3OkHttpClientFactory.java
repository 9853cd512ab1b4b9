/*
 * Supplies a second OkHttpClient through NetworkModule.provideS3OkHttpClient, a module method that
 * takes no dependencies.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideS3OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideS3OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // With no providers to resolve, get() only forwards the stored module to the static helper.
    return provideS3OkHttpClient(module);
  }

  public static NetworkModule_ProvideS3OkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideS3OkHttpClientFactory(module);
  }

  public static OkHttpClient provideS3OkHttpClient(NetworkModule module) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideS3OkHttpClient());
  }
}
