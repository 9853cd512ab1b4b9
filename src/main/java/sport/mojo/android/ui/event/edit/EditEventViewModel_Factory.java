/*
 * Dagger factory for EditEventViewModel, which needs a SavedStateHandle, an application Context
 * and an EventRepository. Each get call takes one value from every provider and passes them to
 * newInstance, which only calls the constructor. Whether those values are shared or fresh is up to
 * the providers, not this class.
 */
package sport.mojo.android.ui.event.edit;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.EventRepository;

public final class EditEventViewModel_Factory implements Factory<EditEventViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * The three providers are kept as given and are not read until get is called, so building the
   * factory creates no dependencies yet.
   */
  public EditEventViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EditEventViewModel get() {
    // Arguments must follow the constructor's order of saved state, context, then repository.
    // Reordering these same-arity calls would fail to compile only if the types differ, which they
    // do here.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get(), eventRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory holds providers, unlike the
   * dependency-free factories that share one instance.
   */
  public static EditEventViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new EditEventViewModel_Factory(savedStateHandleProvider, applicationContextProvider, eventRepositoryProvider);
  }

  /**
   * Static so that code holding already-resolved dependencies can build the view model without
   * going through providers.
   */
  public static EditEventViewModel newInstance(SavedStateHandle savedStateHandle,
      Context applicationContext, EventRepository eventRepository) {
    return new EditEventViewModel(savedStateHandle, applicationContext, eventRepository);
  }
}
