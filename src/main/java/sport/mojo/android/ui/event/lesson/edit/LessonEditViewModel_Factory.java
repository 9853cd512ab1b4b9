/*
 * Builds LessonEditViewModel instances for Dagger from three providers kept since construction: a
 * SavedStateHandle, an EventRepository and a MojoAnalytics. The static create wraps the providers
 * in a new factory. Each get call resolves all three providers and passes the values to
 * newInstance, which calls the view model's constructor directly. The order of the provider values
 * in get follows the constructor's parameter order, so a change to that constructor must be
 * matched in newInstance and get.
 */
package sport.mojo.android.ui.event.lesson.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.EventRepository;

public final class LessonEditViewModel_Factory implements Factory<LessonEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public LessonEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public LessonEditViewModel get() {
    // Each call asks every provider again, so whether two view models share a repository or
    // analytics object depends on how those providers are scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), eventRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static LessonEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new LessonEditViewModel_Factory(savedStateHandleProvider, eventRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Callable without a factory instance, so code that already holds the three dependencies can
   * build the view model without any providers.
   */
  public static LessonEditViewModel newInstance(SavedStateHandle savedStateHandle,
      EventRepository eventRepository, MojoAnalytics mojoAnalytics) {
    return new LessonEditViewModel(savedStateHandle, eventRepository, mojoAnalytics);
  }
}
