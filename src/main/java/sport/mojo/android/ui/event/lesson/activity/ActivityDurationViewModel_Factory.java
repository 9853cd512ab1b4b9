/*
 * Builds ActivityDurationViewModel from a SavedStateHandle, an EventRepository and MojoAnalytics.
 * The three providers are stored by the constructor and resolved only when get runs, once each per
 * call, before newInstance invokes the view model constructor. create builds a new factory from
 * providers, while newInstance accepts already resolved objects.
 */
package sport.mojo.android.ui.event.lesson.activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.EventRepository;

public final class ActivityDurationViewModel_Factory implements Factory<ActivityDurationViewModel> {
  /**
   * Resolved on each get, so every view model is given whatever handle the provider returns at
   * that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  /**
   * Stores the providers without checking them; a null one surfaces as an exception on the first
   * get.
   */
  public ActivityDurationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ActivityDurationViewModel get() {
    // Order matches the constructor: handle, repository, analytics. Providers are called left to
    // right, and an exception from one stops the later calls and the construction.
    return newInstance(savedStateHandleProvider.get(), eventRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ActivityDurationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    // A fresh factory on every call; nothing is shared between callers.
    return new ActivityDurationViewModel_Factory(savedStateHandleProvider, eventRepositoryProvider, mojoAnalyticsProvider);
  }

  /**
   * Passes the given objects straight to the constructor with no provider lookup.
   */
  public static ActivityDurationViewModel newInstance(SavedStateHandle savedStateHandle,
      EventRepository eventRepository, MojoAnalytics mojoAnalytics) {
    return new ActivityDurationViewModel(savedStateHandle, eventRepository, mojoAnalytics);
  }
}
