/*
 * Dagger factory for EditScoreViewModel, whose only dependency is a SavedStateHandle. Each get
 * call reads the provider once and builds a new view model through newInstance.
 */
package sport.mojo.android.ui.event.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditScoreViewModel_Factory implements Factory<EditScoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditScoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditScoreViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory keeps the provider it is given.
   */
  public static EditScoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditScoreViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so that code holding a resolved SavedStateHandle can build the view model directly,
   * without a provider.
   */
  public static EditScoreViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EditScoreViewModel(savedStateHandle);
  }
}
