/*
 * Builds LaunchCameraViewModel instances for dependency injection: get() asks the stored provider
 * for a SavedStateHandle and passes it to newInstance, which calls the constructor, so each get()
 * yields a new view model.
 */
package sport.mojo.android.ui.media;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchCameraViewModel_Factory implements Factory<LaunchCameraViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LaunchCameraViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LaunchCameraViewModel get() {
    // The handle is resolved here at call time, so the provider is consulted only when a view
    // model is actually requested.
    return newInstance(savedStateHandleProvider.get());
  }

  public static LaunchCameraViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LaunchCameraViewModel_Factory(savedStateHandleProvider);
  }

  public static LaunchCameraViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LaunchCameraViewModel(savedStateHandle);
  }
}
