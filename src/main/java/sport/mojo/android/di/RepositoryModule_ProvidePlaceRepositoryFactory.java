/*
 * Yields a PlaceRepository made by RepositoryModule.providePlaceRepository from a SignOutManager,
 * ErrorUtils and PlaceService. Providers are stored at construction and only read in get(). get()
 * forwards through the static helper, which null-checks the module's result.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.PlaceService;
import sport.mojo.android.data.repository.PlaceRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvidePlaceRepositoryFactory
		implements Factory<PlaceRepository> {
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	/**
	 * Read lazily, so a failing provider only fails when a repository is requested.
	 */
	private final Provider<PlaceService> placeServiceProvider;

	public RepositoryModule_ProvidePlaceRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<PlaceService> placeServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.placeServiceProvider = placeServiceProvider;
	}

	@Override
	public PlaceRepository get() {
		// Dependencies are fetched left to right. A throwing provider stops the call before the
		// module runs, and nothing is cached for the next call.
		return providePlaceRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), placeServiceProvider.get());
	}

	public static RepositoryModule_ProvidePlaceRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<PlaceService> placeServiceProvider) {
		return new RepositoryModule_ProvidePlaceRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, placeServiceProvider);
	}

	/**
	 * checkNotNullFromProvides throws a NullPointerException on a null module result rather than
	 * passing null along.
	 */
	public static PlaceRepository providePlaceRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, PlaceService placeService) {
		return Preconditions.checkNotNullFromProvides(instance.providePlaceRepository(signOutManager, errorUtils, placeService));
	}
}
