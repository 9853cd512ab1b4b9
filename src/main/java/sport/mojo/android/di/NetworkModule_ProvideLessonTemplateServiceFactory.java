/*
 * Gives Dagger a LessonTemplateService: get() takes Retrofit from its provider and hands it with
 * NetworkModule to the static provideLessonTemplateService, which calls the module and fails with
 * NullPointerException on a null return.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import sport.mojo.android.api.service.LessonTemplateService;

public final class NetworkModule_ProvideLessonTemplateServiceFactory implements Factory<LessonTemplateService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLessonTemplateServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Holds nothing between calls; each invocation repeats both the Retrofit lookup and the module
   * call, so reuse is decided by their scoping.
   */
  @Override
  public LessonTemplateService get() {
    return provideLessonTemplateService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideLessonTemplateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLessonTemplateServiceFactory(module, retrofitProvider);
  }

  public static LessonTemplateService provideLessonTemplateService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLessonTemplateService(retrofit));
  }
}
