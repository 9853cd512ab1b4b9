/*
 * Supplies TimelineService through NetworkModule.provideTimelineService, fed by a Retrofit from
 * the injected provider. Each get() fetches the Retrofit again and rebuilds the service through
 * the module.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.TimelineService;

public final class NetworkModule_ProvideTimelineServiceFactory implements Factory<TimelineService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTimelineServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineService get() {
    // Delegates to the static helper, so the null check also applies when the helper is called
    // directly.
    return provideTimelineService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTimelineServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTimelineServiceFactory(module, retrofitProvider);
  }

  public static TimelineService provideTimelineService(
      NetworkModule module, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTimelineService(retrofit));
  }
}
