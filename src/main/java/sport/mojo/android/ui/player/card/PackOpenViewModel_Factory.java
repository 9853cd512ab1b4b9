/*
 * Dagger factory that builds PackOpenViewModel from a SavedStateHandle, the application Context
 * and an ErrorUtils. create stores the three providers in the constructor, and get pulls one value
 * from each and hands them to newInstance, which calls the view model constructor. Because get
 * reads the providers anew on every call, each call produces a new view model with whatever values
 * the providers return at that moment. newInstance can also be used directly by code that already
 * holds the three objects.
 */
package sport.mojo.android.ui.player.card;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.util.error.ErrorUtils;

public final class PackOpenViewModel_Factory implements Factory<PackOpenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public PackOpenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public PackOpenViewModel get() {
    // Argument order matches the PackOpenViewModel constructor: saved state, then context, then
    // error utilities.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), errorUtilsProvider.get());
  }

  public static PackOpenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new PackOpenViewModel_Factory(savedStateHandleProvider, applicationContextProvider, errorUtilsProvider);
  }

  public static PackOpenViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, ErrorUtils errorUtils) {
    return new PackOpenViewModel(savedStateHandle, applicationContext, errorUtils);
  }
}
