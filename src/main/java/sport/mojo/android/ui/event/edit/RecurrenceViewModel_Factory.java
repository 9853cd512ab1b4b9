/*
 * Dagger factory for RecurrenceViewModel, whose only dependency is a SavedStateHandle. Each get
 * call reads the provider once and builds a new view model through newInstance.
 */
package sport.mojo.android.ui.event.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurrenceViewModel_Factory implements Factory<RecurrenceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurrenceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurrenceViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory keeps the provider it is given.
   */
  public static RecurrenceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurrenceViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so that code holding a resolved SavedStateHandle can build the view model directly,
   * without a provider.
   */
  public static RecurrenceViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RecurrenceViewModel(savedStateHandle);
  }
}
