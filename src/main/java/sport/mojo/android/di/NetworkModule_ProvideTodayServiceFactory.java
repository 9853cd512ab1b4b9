/*
 * Supplies TodayService from NetworkModule.provideTodayService, using a Retrofit obtained from the
 * provider. Each get() fetches that Retrofit and calls the module again. The result is checked for
 * null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.TodayService;

public final class NetworkModule_ProvideTodayServiceFactory implements Factory<TodayService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTodayServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TodayService get() {
    // The Retrofit provider is asked on every call, so this class does not fix which Retrofit the
    // service is built on.
    return provideTodayService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTodayServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTodayServiceFactory(module, retrofitProvider);
  }

  public static TodayService provideTodayService(
      NetworkModule module, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTodayService(retrofit));
  }
}
