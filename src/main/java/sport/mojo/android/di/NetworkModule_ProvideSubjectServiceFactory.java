/*
 * Supplies SubjectService by passing a Retrofit from its provider to
 * NetworkModule.provideSubjectService. Each call resolves the Retrofit afresh, calls the module,
 * and checks the result for null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.SubjectService;

public final class NetworkModule_ProvideSubjectServiceFactory implements Factory<SubjectService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSubjectServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubjectService get() {
    // No instance is held, so two calls to get() may return two distinct services unless the
    // module itself reuses one.
    return provideSubjectService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSubjectServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSubjectServiceFactory(module, retrofitProvider);
  }

  public static SubjectService provideSubjectService(
      NetworkModule module, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSubjectService(retrofit));
  }
}
