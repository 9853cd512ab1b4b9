/*
 * Supplies OrganizationService by passing a Retrofit from its provider to
 * NetworkModule.provideOrganizationService. Each get() fetches the Retrofit again and asks the
 * module for a new result. The static helper fails on null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.OrganizationService;

public final class NetworkModule_ProvideOrganizationServiceFactory implements Factory<OrganizationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOrganizationServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationService get() {
    // The Retrofit provider is queried on every call, so any reuse of the Retrofit depends on how
    // that provider is bound.
    return provideOrganizationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideOrganizationServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOrganizationServiceFactory(module, retrofitProvider);
  }

  public static OrganizationService provideOrganizationService(
      NetworkModule module, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(module.provideOrganizationService(retrofit));
  }
}
