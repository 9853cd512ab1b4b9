/*
 * Creates LessonTemplateRepository objects for Dagger from a SignOutManager, ErrorUtils and a
 * LessonTemplateService. get() pulls one value from each provider and hands them to the static
 * provideLessonTemplateRepository. That method invokes the RepositoryModule method of the same
 * name and refuses a null return. The factory keeps only the module and the three providers.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.LessonTemplateService;
import sport.mojo.android.data.repository.LessonTemplateRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideLessonTemplateRepositoryFactory
		implements Factory<LessonTemplateRepository> {
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	/**
	 * Read on every get(), so a provider that builds a fresh service each time yields a fresh
	 * service per repository.
	 */
	private final Provider<LessonTemplateService> lessonTemplateServiceProvider;

	public RepositoryModule_ProvideLessonTemplateRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<LessonTemplateService> lessonTemplateServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.lessonTemplateServiceProvider = lessonTemplateServiceProvider;
	}

	@Override
	public LessonTemplateRepository get() {
		// If any provider throws, the exception propagates and the module method is not called.
		return provideLessonTemplateRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), lessonTemplateServiceProvider.get());
	}

	public static RepositoryModule_ProvideLessonTemplateRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<LessonTemplateService> lessonTemplateServiceProvider) {
		return new RepositoryModule_ProvideLessonTemplateRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, lessonTemplateServiceProvider);
	}

	/**
	 * Direct entry point that takes ready instances. A null result from the module raises a
	 * NullPointerException.
	 */
	public static LessonTemplateRepository provideLessonTemplateRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, LessonTemplateService lessonTemplateService) {
		return Preconditions.checkNotNullFromProvides(instance.provideLessonTemplateRepository(signOutManager, errorUtils, lessonTemplateService));
	}
}
