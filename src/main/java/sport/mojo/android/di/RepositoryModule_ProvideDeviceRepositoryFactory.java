/*
 * Builds a DeviceRepository by pulling a SignOutManager, ErrorUtils and DeviceService from their
 * providers and passing them to RepositoryModule.provideDeviceRepository. get() resolves the
 * providers and forwards to the static provideDeviceRepository, which rejects a null result.
 * Nothing is cached, so each get() calls the module again.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.DeviceService;
import sport.mojo.android.data.repository.DeviceRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideDeviceRepositoryFactory
		implements Factory<DeviceRepository> {
	/**
	 * Not null-checked here, so a null module fails with a NullPointerException only once get()
	 * runs.
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<DeviceService> deviceServiceProvider;

	public RepositoryModule_ProvideDeviceRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<DeviceService> deviceServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.deviceServiceProvider = deviceServiceProvider;
	}

	@Override
	public DeviceRepository get() {
		// Providers are read left to right, so if one throws, the later ones and the module are
		// never reached.
		return provideDeviceRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), deviceServiceProvider.get());
	}

	public static RepositoryModule_ProvideDeviceRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<DeviceService> deviceServiceProvider) {
		return new RepositoryModule_ProvideDeviceRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, deviceServiceProvider);
	}

	/**
	 * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
	 * callers never receive a null repository.
	 */
	public static DeviceRepository provideDeviceRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, DeviceService deviceService) {
		return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(signOutManager, errorUtils, deviceService));
	}
}
