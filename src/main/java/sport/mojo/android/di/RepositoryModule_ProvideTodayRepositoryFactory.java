/*
 * Supplies a TodayRepository by resolving a sign-out manager, error utilities and a today service
 * and passing them to RepositoryModule.provideTodayRepository. A factory instance holds the module
 * and the three providers and resolves them on each get(). The static helpers either construct
 * that factory or call the module at once with values already in hand, and both paths check the
 * result for null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.TodayService;
import sport.mojo.android.data.repository.TodayRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideTodayRepositoryFactory implements Factory<TodayRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<TodayService> todayServiceProvider;

  public RepositoryModule_ProvideTodayRepositoryFactory(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<TodayService> todayServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.todayServiceProvider = todayServiceProvider;
  }

  @Override
  public TodayRepository get() {
    return Preconditions
        .checkNotNullFromProvides(module.provideTodayRepository(signOutManagerProvider.get(), errorUtilsProvider.get(), todayServiceProvider.get()));
  }

  public static RepositoryModule_ProvideTodayRepositoryFactory create(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<TodayService> todayServiceProvider) {
    return new RepositoryModule_ProvideTodayRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, todayServiceProvider);
  }

  public static TodayRepository provideTodayRepository(RepositoryModule module,
      SignOutManager signOutManager, ErrorUtils errorUtils, TodayService todayService) {
    return Preconditions
        .checkNotNullFromProvides(module.provideTodayRepository(signOutManager, errorUtils, todayService));
  }
}
