/*
 * Produces a LiveStreamRepository by handing a SignOutManager, ErrorUtils and LiveStreamService to
 * RepositoryModule.provideLiveStreamRepository. Construction only stores the module and providers.
 * get() resolves the providers each time and routes through the static helper, which null-checks
 * the module's return.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.LiveStreamService;
import sport.mojo.android.data.repository.LiveStreamRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideLiveStreamRepositoryFactory
		implements Factory<LiveStreamRepository> {
	/**
	 * Held without a null check, so passing null here defers the failure to the first get().
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<LiveStreamService> liveStreamServiceProvider;

	public RepositoryModule_ProvideLiveStreamRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<LiveStreamService> liveStreamServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.liveStreamServiceProvider = liveStreamServiceProvider;
	}

	@Override
	public LiveStreamRepository get() {
		// Java evaluates these left to right, so the sign-out manager is resolved before the other
		// two. Nothing here caches the results between calls.
		return provideLiveStreamRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), liveStreamServiceProvider.get());
	}

	public static RepositoryModule_ProvideLiveStreamRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<LiveStreamService> liveStreamServiceProvider) {
		return new RepositoryModule_ProvideLiveStreamRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, liveStreamServiceProvider);
	}

	/**
	 * checkNotNullFromProvides throws a NullPointerException instead of returning null when the
	 * module yields no repository.
	 */
	public static LiveStreamRepository provideLiveStreamRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, LiveStreamService liveStreamService) {
		return Preconditions.checkNotNullFromProvides(instance.provideLiveStreamRepository(signOutManager, errorUtils, liveStreamService));
	}
}
