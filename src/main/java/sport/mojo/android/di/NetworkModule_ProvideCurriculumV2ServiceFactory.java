/*
 * Provides CurriculumV2Service to Dagger; get() fetches Retrofit from its provider and forwards it
 * with NetworkModule to provideCurriculumV2Service, a static wrapper that throws
 * NullPointerException when the module returns null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.CurriculumV2Service;

public final class NetworkModule_ProvideCurriculumV2ServiceFactory implements Factory<CurriculumV2Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCurriculumV2ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, so this class never holds a
   * service; reuse depends on the scope of the Retrofit provider and on the module.
   */
  @Override
  public CurriculumV2Service get() {
    return provideCurriculumV2Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCurriculumV2ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCurriculumV2ServiceFactory(module, retrofitProvider);
  }

  public static CurriculumV2Service provideCurriculumV2Service(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurriculumV2Service(retrofit));
  }
}
