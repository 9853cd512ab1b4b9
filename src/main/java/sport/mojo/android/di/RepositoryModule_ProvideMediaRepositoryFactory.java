/*
 * Builds a MediaRepository from a SignOutManager, ErrorUtils and a MediaUploadService from the
 * http.service package. get() resolves all three providers and calls
 * RepositoryModule.provideMediaRepository through the static helper, which rejects a null result.
 * The constructor and create() only record the module and providers.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.data.repository.MediaRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.http.service.MediaUploadService;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideMediaRepositoryFactory
		implements Factory<MediaRepository> {
	private final RepositoryModule module;

	private final Provider<SignOutManager> signOutManagerProvider;

	private final Provider<ErrorUtils> errorUtilsProvider;

	/**
	 * Queried on every get(). This factory never stores the upload service that the provider
	 * returns.
	 */
	private final Provider<MediaUploadService> mediaUploadServiceProvider;

	public RepositoryModule_ProvideMediaRepositoryFactory(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<MediaUploadService> mediaUploadServiceProvider) {
		this.module = module;
		this.signOutManagerProvider = signOutManagerProvider;
		this.errorUtilsProvider = errorUtilsProvider;
		this.mediaUploadServiceProvider = mediaUploadServiceProvider;
	}

	@Override
	public MediaRepository get() {
		// Each call repeats the whole chain of provider reads and the module call, so keeping a
		// single repository has to happen outside this class.
		return provideMediaRepository(module, signOutManagerProvider.get(), errorUtilsProvider.get(), mediaUploadServiceProvider.get());
	}

	public static RepositoryModule_ProvideMediaRepositoryFactory create(RepositoryModule module, Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider, Provider<MediaUploadService> mediaUploadServiceProvider) {
		return new RepositoryModule_ProvideMediaRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, mediaUploadServiceProvider);
	}

	/**
	 * Takes dependencies directly and throws a NullPointerException when the module returns null.
	 */
	public static MediaRepository provideMediaRepository(RepositoryModule instance, SignOutManager signOutManager, ErrorUtils errorUtils, MediaUploadService mediaUploadService) {
		return Preconditions.checkNotNullFromProvides(instance.provideMediaRepository(signOutManager, errorUtils, mediaUploadService));
	}
}
