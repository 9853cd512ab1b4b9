/*
 * Supplies OrganizationRepository instances. Each get() fetches a SignOutManager, ErrorUtils and
 * OrganizationService from the stored providers and passes them to
 * RepositoryModule.provideOrganizationRepository. The static method holds the real call plus a
 * null check, so get() only adapts providers to values.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.OrganizationService;
import sport.mojo.android.data.repository.OrganizationRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideOrganizationRepositoryFactory
		implements Factory<OrganizationRepository> {
	/**
	 * Used on every get(). A null module causes a NullPointerException there, not in the
	 * constructor.
	 */
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	private final Provider<OrganizationService> organizationServiceProvider;

	public RepositoryModule_ProvideOrganizationRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<OrganizationService> organizationServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.organizationServiceProvider = organizationServiceProvider;
	}

	@Override
	public OrganizationRepository get() {
		return provideOrganizationRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), organizationServiceProvider.get());
	}

	/**
	 * Equivalent to the constructor: no argument is validated, and no provider is consulted until
	 * get().
	 */
	public static RepositoryModule_ProvideOrganizationRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<OrganizationService> organizationServiceProvider) {
		return new RepositoryModule_ProvideOrganizationRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, organizationServiceProvider);
	}

	/**
	 * A module method returning null yields a NullPointerException here, so callers can rely on a
	 * non-null repository.
	 */
	public static OrganizationRepository provideOrganizationRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, OrganizationService organizationService) {
		return Preconditions.checkNotNullFromProvides(instance.provideOrganizationRepository(signOutManager, errorUtils, organizationService));
	}
}
