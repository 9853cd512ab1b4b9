/*
 * Supplies KidRepository instances by resolving the SignOutManager, ErrorUtils and KidService
 * providers on each get() and passing the values to RepositoryModule.provideKidRepository. The
 * static provideKidRepository makes the call and does the null check, so get() and direct callers
 * share one path.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.KidService;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideKidRepositoryFactory
		implements Factory<KidRepository> {
	/**
	 * The repository is built from this instance. It must be non-null before get(), since it is
	 * dereferenced there without a check.
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<KidService> kidServiceProvider;

	public RepositoryModule_ProvideKidRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<KidService> kidServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.kidServiceProvider = kidServiceProvider;
	}

	@Override
	public KidRepository get() {
		// No result is kept, so two get() calls return whatever the module returns twice, possibly
		// two distinct repositories.
		return provideKidRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), kidServiceProvider.get());
	}

	public static RepositoryModule_ProvideKidRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<KidService> kidServiceProvider) {
		return new RepositoryModule_ProvideKidRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, kidServiceProvider);
	}

	/**
	 * Throws a NullPointerException if the module returns null.
	 */
	public static KidRepository provideKidRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, KidService kidService) {
		return Preconditions.checkNotNullFromProvides(instance.provideKidRepository(signOutManager, errorUtils, kidService));
	}
}
