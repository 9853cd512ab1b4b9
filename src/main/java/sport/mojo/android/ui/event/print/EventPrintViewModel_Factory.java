/*
 * Builds EventPrintViewModel instances for Dagger from an ErrorUtils and a Context. The factory
 * holds providers rather than values, so each get() resolves both again and constructs a new view
 * model. newInstance serves callers that already have the values.
 */
package sport.mojo.android.ui.event.print;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.util.error.ErrorUtils;

public final class EventPrintViewModel_Factory implements Factory<EventPrintViewModel> {
  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<Context> applicationContextProvider;

  public EventPrintViewModel_Factory(Provider<ErrorUtils> errorUtilsProvider,
      Provider<Context> applicationContextProvider) {
    this.errorUtilsProvider = errorUtilsProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public EventPrintViewModel get() {
    // Arguments are fetched in constructor order: error utils first, then the context.
    return newInstance(errorUtilsProvider.get(), applicationContextProvider.get());
  }

  public static EventPrintViewModel_Factory create(Provider<ErrorUtils> errorUtilsProvider,
      Provider<Context> applicationContextProvider) {
    return new EventPrintViewModel_Factory(errorUtilsProvider, applicationContextProvider);
  }

  public static EventPrintViewModel newInstance(ErrorUtils errorUtils, Context applicationContext) {
    return new EventPrintViewModel(errorUtils, applicationContext);
  }
}
