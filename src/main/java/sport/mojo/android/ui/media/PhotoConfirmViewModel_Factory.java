/*
 * Assembles PhotoConfirmViewModel objects from five injected dependencies: the constructor and
 * create() only store the providers, get() resolves each provider and passes the results to
 * newInstance, and newInstance calls the view model constructor directly. Every get() call
 * therefore builds a new view model, while whether the dependencies themselves are shared depends
 * on the providers passed in.
 */
package sport.mojo.android.ui.media;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.MediaRepository;
import sport.mojo.android.data.repository.PlayerCardRepository;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class PhotoConfirmViewModel_Factory implements Factory<PhotoConfirmViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<PlayerCardRepository> playerCardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public PhotoConfirmViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.playerCardRepositoryProvider = playerCardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhotoConfirmViewModel get() {
    // Providers are resolved left to right in constructor-parameter order; if any of them throws,
    // creation stops before the constructor runs and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), errorUtilsProvider.get(), mediaRepositoryProvider.get(), playerCardRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PhotoConfirmViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlayerCardRepository> playerCardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PhotoConfirmViewModel_Factory(savedStateHandleProvider, errorUtilsProvider, mediaRepositoryProvider, playerCardRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Usable directly with ready instances, bypassing the providers; the parameter order mirrors the
   * PhotoConfirmViewModel constructor.
   */
  public static PhotoConfirmViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorUtils errorUtils, MediaRepository mediaRepository,
      PlayerCardRepository playerCardRepository, UserRepository userRepository) {
    return new PhotoConfirmViewModel(savedStateHandle, errorUtils, mediaRepository, playerCardRepository, userRepository);
  }
}
