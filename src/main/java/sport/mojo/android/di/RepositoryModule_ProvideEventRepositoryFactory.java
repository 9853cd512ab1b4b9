/*
 * Builds an EventRepository from four dependencies: a SignOutManager, a Moshi instance, ErrorUtils
 * and an EventService, each fetched from its provider on every get(). They are passed in that
 * order to RepositoryModule.provideEventRepository through the static helper, which null-checks
 * the result before returning it.
 */
package sport.mojo.android.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.EventService;
import sport.mojo.android.data.repository.EventRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideEventRepositoryFactory
		implements Factory<EventRepository> {
	/**
	 * Supplies the provideEventRepository method. It is stored unchecked, so a null module
	 * surfaces only when get() is called.
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<Moshi> moshiProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<EventService> eventServiceProvider;

	public RepositoryModule_ProvideEventRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<Moshi> moshiProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<EventService> eventServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.moshiProvider = moshiProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.eventServiceProvider = eventServiceProvider;
	}

	@Override
	public EventRepository get() {
		// Every call asks each provider again, so whether the same Moshi or service instance is
		// reused depends on those providers, not on this factory.
		return provideEventRepository(module, signOutManagerProvider.get(), moshiProvider.get(), errorUtilsProvider.get(), eventServiceProvider.get());
	}

	public static RepositoryModule_ProvideEventRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<Moshi> moshiProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<EventService> eventServiceProvider) {
		return new RepositoryModule_ProvideEventRepositoryFactory(module, signOutManagerProvider, moshiProvider, errorUtilsProvider, eventServiceProvider);
	}

	public static EventRepository provideEventRepository(RepositoryModule instance, SignOutManager signOutManager, Moshi moshi, ErrorUtils errorUtils, EventService eventService) {
		// A null from the module becomes a NullPointerException here rather than a null
		// EventRepository.
		return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(signOutManager, moshi, errorUtils, eventService));
	}
}
