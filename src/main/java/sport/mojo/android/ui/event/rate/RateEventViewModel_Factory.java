/*
 * Builds RateEventViewModel instances for Dagger from a SavedStateHandle and an EventRepository.
 * Each get() asks both providers again and passes the results to the constructor in that order.
 * newInstance skips the providers when the caller already has the values.
 */
package sport.mojo.android.ui.event.rate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.EventRepository;

public final class RateEventViewModel_Factory implements Factory<RateEventViewModel> {
  /**
   * Read on every get(), so each view model receives whatever handle the provider returns at that
   * moment, not one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public RateEventViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public RateEventViewModel get() {
    return newInstance(savedStateHandleProvider.get(), eventRepositoryProvider.get());
  }

  public static RateEventViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new RateEventViewModel_Factory(savedStateHandleProvider, eventRepositoryProvider);
  }

  public static RateEventViewModel newInstance(SavedStateHandle savedStateHandle,
      EventRepository eventRepository) {
    return new RateEventViewModel(savedStateHandle, eventRepository);
  }
}
