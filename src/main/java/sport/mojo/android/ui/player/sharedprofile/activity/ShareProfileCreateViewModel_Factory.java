/*
 * Builds ShareProfileCreateViewModel from a SavedStateHandle and a KidRepository. The constructor
 * only stores the two Providers. Each get reads both Providers and passes their values to
 * newInstance, which calls the view model's constructor. create is a static equivalent of the
 * constructor, and newInstance lets a caller that already holds both values bypass the Providers.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.KidRepository;

public final class ShareProfileCreateViewModel_Factory implements Factory<ShareProfileCreateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public ShareProfileCreateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ShareProfileCreateViewModel get() {
    // The values are read in constructor order, saved state first and then the repository. A new
    // view model is built on every call, since nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), kidRepositoryProvider.get());
  }

  public static ShareProfileCreateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new ShareProfileCreateViewModel_Factory(savedStateHandleProvider, kidRepositoryProvider);
  }

  public static ShareProfileCreateViewModel newInstance(SavedStateHandle savedStateHandle,
      KidRepository kidRepository) {
    return new ShareProfileCreateViewModel(savedStateHandle, kidRepository);
  }
}
