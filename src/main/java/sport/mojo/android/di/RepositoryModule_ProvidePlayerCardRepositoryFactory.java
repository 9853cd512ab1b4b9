/*
 * Constructs PlayerCardRepository objects through RepositoryModule.providePlayerCardRepository,
 * supplying a SignOutManager, ErrorUtils and PlayerCardService drawn from providers. The
 * constructor only stores references. get() resolves them fresh on each call and routes through
 * the static method, which turns a null module result into an exception.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.PlayerCardService;
import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvidePlayerCardRepositoryFactory
		implements Factory<PlayerCardRepository> {
	/**
	 * Dereferenced in the static helper with no prior check, so it must be non-null by the time
	 * get() runs.
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<PlayerCardService> playerCardServiceProvider;

	public RepositoryModule_ProvidePlayerCardRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<PlayerCardService> playerCardServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.playerCardServiceProvider = playerCardServiceProvider;
	}

	@Override
	public PlayerCardRepository get() {
		// No repository is remembered between calls, so two get() calls mean two module
		// invocations.
		return providePlayerCardRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), playerCardServiceProvider.get());
	}

	public static RepositoryModule_ProvidePlayerCardRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<PlayerCardService> playerCardServiceProvider) {
		return new RepositoryModule_ProvidePlayerCardRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, playerCardServiceProvider);
	}

	/**
	 * Callers holding the three dependencies can skip the providers. checkNotNullFromProvides
	 * throws a NullPointerException if the module returns null.
	 */
	public static PlayerCardRepository providePlayerCardRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, PlayerCardService playerCardService) {
		return Preconditions.checkNotNullFromProvides(instance.providePlayerCardRepository(signOutManager, errorUtils, playerCardService));
	}
}
