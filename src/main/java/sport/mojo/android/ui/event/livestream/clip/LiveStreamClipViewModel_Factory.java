/*
 * Builds LiveStreamClipViewModel instances for Dagger. The factory holds providers for a
 * SavedStateHandle and a LiveStreamRepository. Each get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor. The static create and newInstance let
 * callers build the factory, or the view model, without going through get().
 */
package sport.mojo.android.ui.event.livestream.clip;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LiveStreamRepository;

public final class LiveStreamClipViewModel_Factory implements Factory<LiveStreamClipViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public LiveStreamClipViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
  }

  @Override
  public LiveStreamClipViewModel get() {
    // Both providers are queried on every call, in constructor-argument order, and newInstance
    // uses new, so each call returns a separate view model.
    return newInstance(savedStateHandleProvider.get(), liveStreamRepositoryProvider.get());
  }

  public static LiveStreamClipViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    return new LiveStreamClipViewModel_Factory(savedStateHandleProvider, liveStreamRepositoryProvider);
  }

  public static LiveStreamClipViewModel newInstance(SavedStateHandle savedStateHandle,
      LiveStreamRepository liveStreamRepository) {
    return new LiveStreamClipViewModel(savedStateHandle, liveStreamRepository);
  }
}
