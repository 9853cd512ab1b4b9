/*
 * Creates a SubjectRepository by passing a SignOutManager, ErrorUtils and SubjectService to
 * RepositoryModule.provideSubjectRepository. get() draws each dependency from its provider and
 * calls the static provideSubjectRepository, which checks the module's return for null. The
 * factory stores only the module and the providers and caches nothing.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.SubjectService;
import sport.mojo.android.data.repository.SubjectRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideSubjectRepositoryFactory
		implements Factory<SubjectRepository> {
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	/**
	 * Asked for a service on every get(). Whether that is a shared instance is up to the provider.
	 */
	private final Provider<SubjectService> subjectServiceProvider;

	public RepositoryModule_ProvideSubjectRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<SubjectService> subjectServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.subjectServiceProvider = subjectServiceProvider;
	}

	@Override
	public SubjectRepository get() {
		// A provider that throws ends the call before the module is invoked.
		return provideSubjectRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), subjectServiceProvider.get());
	}

	public static RepositoryModule_ProvideSubjectRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<SubjectService> subjectServiceProvider) {
		return new RepositoryModule_ProvideSubjectRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, subjectServiceProvider);
	}

	/**
	 * Throws a NullPointerException if the module returns null, so get() never returns null.
	 */
	public static SubjectRepository provideSubjectRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, SubjectService subjectService) {
		return Preconditions.checkNotNullFromProvides(instance.provideSubjectRepository(signOutManager, errorUtils, subjectService));
	}
}
