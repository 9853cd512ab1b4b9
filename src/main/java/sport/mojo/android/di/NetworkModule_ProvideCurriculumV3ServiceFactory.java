/*
 * Gives Dagger a CurriculumV3Service: get() reads Retrofit from its provider, and the static
 * provideCurriculumV3Service calls NetworkModule with it, failing with NullPointerException on a
 * null result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.CurriculumV3Service;

public final class NetworkModule_ProvideCurriculumV3ServiceFactory implements Factory<CurriculumV3Service> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCurriculumV3ServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurriculumV3Service get() {
    return provideCurriculumV3Service(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCurriculumV3ServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCurriculumV3ServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the service can be built from a module and Retrofit directly; a null module and a
   * null service both surface here as NullPointerException.
   */
  public static CurriculumV3Service provideCurriculumV3Service(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurriculumV3Service(retrofit));
  }
}
