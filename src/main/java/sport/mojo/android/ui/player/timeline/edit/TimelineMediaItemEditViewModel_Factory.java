/*
 * Builds TimelineMediaItemEditViewModel objects for Dagger from a single SavedStateHandle
 * provider. Each get() takes a value from that provider and passes it to newInstance, which only
 * calls the constructor. create() wraps a provider and newInstance() takes a ready value, so
 * either path reaches the same one-argument constructor.
 */
package sport.mojo.android.ui.player.timeline.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineMediaItemEditViewModel_Factory implements Factory<TimelineMediaItemEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TimelineMediaItemEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TimelineMediaItemEditViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static TimelineMediaItemEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TimelineMediaItemEditViewModel_Factory(savedStateHandleProvider);
  }

  public static TimelineMediaItemEditViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TimelineMediaItemEditViewModel(savedStateHandle);
  }
}
