/*
 * Builds ShareProfileFtueViewModel from a SavedStateHandle and a KidRepository. Two Providers are
 * kept and read fresh on every get, and their values are handed to newInstance, which calls the
 * view model constructor. The static create mirrors the constructor, and newInstance serves
 * callers that already hold both arguments.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.KidRepository;

public final class ShareProfileFtueViewModel_Factory implements Factory<ShareProfileFtueViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public ShareProfileFtueViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ShareProfileFtueViewModel get() {
    // Each call reads both Providers in the order the constructor expects and returns a new view
    // model, with nothing reused between calls.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get());
  }

  public static ShareProfileFtueViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new ShareProfileFtueViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider);
  }

  public static ShareProfileFtueViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository) {
    return new ShareProfileFtueViewModel(savedStateHandle, kidRepository);
  }
}
