/*
 * Builds PracticePrintViewModel instances for Dagger from an ErrorParser and an application
 * Context, each fetched from its provider on every get call. create wraps two providers in a new
 * factory, while newInstance takes ready values and calls the constructor directly.
 */
package sport.mojo.android.ui.practice.print;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.http.error.ErrorParser;

public final class PracticePrintViewModel_Factory implements Factory<PracticePrintViewModel> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<Context> applicationContextProvider;

  public PracticePrintViewModel_Factory(Provider<ErrorParser> errorParserProvider,
      Provider<Context> applicationContextProvider) {
    this.errorParserProvider = errorParserProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PracticePrintViewModel get() {
    // Arguments follow the constructor's order: the error parser first, then the context.
    return newInstance(errorParserProvider.get(), applicationContextProvider.get());
  }

  public static PracticePrintViewModel_Factory create(
      Provider<ErrorParser> errorParserProvider,
      Provider<Context> applicationContextProvider) {
    return new PracticePrintViewModel_Factory(errorParserProvider, applicationContextProvider);
  }

  public static PracticePrintViewModel newInstance(ErrorParser errorParser,
      Context applicationContext) {
    return new PracticePrintViewModel(errorParser, applicationContext);
  }
}
