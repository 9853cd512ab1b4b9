/*
 * Builds TimelineEventEditViewModel objects for Dagger. The factory keeps providers for a
 * SavedStateHandle and a TimelineRepository. Every get() asks each provider for a value and hands
 * both to newInstance, which only calls the constructor. create() wraps ready providers, while
 * newInstance() takes ready values, so both paths end at the same constructor.
 */
package sport.mojo.android.ui.player.timeline.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.TimelineRepository;

public final class TimelineEventEditViewModel_Factory implements Factory<TimelineEventEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  public TimelineEventEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
  }

  @Override
  public TimelineEventEditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), timelineRepositoryProvider.get());
  }

  public static TimelineEventEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TimelineRepository> timelineRepositoryProvider) {
    return new TimelineEventEditViewModel_Factory(savedStateHandleProvider, timelineRepositoryProvider);
  }

  /**
   * Argument order has to match the view model's constructor: the saved state comes first and the
   * repository second.
   */
  public static TimelineEventEditViewModel newInstance(SavedStateHandle savedStateHandle,
      TimelineRepository timelineRepository) {
    return new TimelineEventEditViewModel(savedStateHandle, timelineRepository);
  }
}
