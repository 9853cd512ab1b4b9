/*
 * Builds GenerateLessonViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for an EventRepository. Dagger obtains the factory through create. Each
 * later get call asks both providers for a value and passes the pair to newInstance, which runs
 * the view model's constructor. newInstance is also usable directly when both arguments are
 * already at hand.
 */
package sport.mojo.android.ui.event.lesson.generate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.EventRepository;

public final class GenerateLessonViewModel_Factory implements Factory<GenerateLessonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public GenerateLessonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GenerateLessonViewModel get() {
    // Each call resolves both providers afresh and builds a new view model, since the factory
    // keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get(), eventRepositoryProvider.get());
  }

  public static GenerateLessonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new GenerateLessonViewModel_Factory(savedStateHandleProvider, eventRepositoryProvider);
  }

  public static GenerateLessonViewModel newInstance(SavedStateHandle savedStateHandle,
      EventRepository eventRepository) {
    return new GenerateLessonViewModel(savedStateHandle, eventRepository);
  }
}
