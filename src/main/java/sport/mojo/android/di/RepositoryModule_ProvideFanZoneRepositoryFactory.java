/*
 * Turns a SignOutManager, ErrorUtils and FanZoneService into a FanZoneRepository by calling
 * RepositoryModule.provideFanZoneRepository. create() and the constructor only store the module
 * and providers. Dependencies are resolved lazily inside get(), which runs the module method
 * afresh each time.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.FanZoneService;
import sport.mojo.android.data.repository.FanZoneRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideFanZoneRepositoryFactory
		implements Factory<FanZoneRepository> {
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<FanZoneService> fanZoneServiceProvider;

	/**
	 * Stores references only and calls no provider until get(), so building the factory cannot
	 * fail on a dependency.
	 */
	public RepositoryModule_ProvideFanZoneRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<FanZoneService> fanZoneServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.fanZoneServiceProvider = fanZoneServiceProvider;
	}

	@Override
	public FanZoneRepository get() {
		// Fetches the three dependencies in parameter order and passes them straight through the
		// static helper below.
		return provideFanZoneRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), fanZoneServiceProvider.get());
	}

	public static RepositoryModule_ProvideFanZoneRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<FanZoneService> fanZoneServiceProvider) {
		return new RepositoryModule_ProvideFanZoneRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, fanZoneServiceProvider);
	}

	/**
	 * Usable without providers. checkNotNullFromProvides turns a null module result into a
	 * NullPointerException.
	 */
	public static FanZoneRepository provideFanZoneRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, FanZoneService fanZoneService) {
		return Preconditions.checkNotNullFromProvides(instance.provideFanZoneRepository(signOutManager, errorUtils, fanZoneService));
	}
}
