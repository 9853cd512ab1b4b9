/*
 * Supplies CurriculumService for Dagger by pulling Retrofit from a provider on each get() and
 * passing it, with the module, to the static provideCurriculumService, which calls NetworkModule
 * and rejects a null result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.CurriculumService;

public final class NetworkModule_ProvideCurriculumServiceFactory implements Factory<CurriculumService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCurriculumServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurriculumService get() {
    return provideCurriculumService(module, retrofitProvider.get());
  }

  /**
   * Just calls the constructor and checks neither argument, so a null module or provider only
   * fails when get() runs.
   */
  public static NetworkModule_ProvideCurriculumServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCurriculumServiceFactory(module, retrofitProvider);
  }

  public static CurriculumService provideCurriculumService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurriculumService(retrofit));
  }
}
