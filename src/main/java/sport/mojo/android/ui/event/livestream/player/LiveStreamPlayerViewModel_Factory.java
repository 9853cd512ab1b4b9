/*
 * Produces LiveStreamPlayerViewModel instances from three providers: a SavedStateHandle, a
 * CourseRepository and a LiveStreamRepository. get() draws one value from each and passes them to
 * newInstance, which invokes the constructor. create() wraps a set of providers in a new factory.
 * newInstance can also be called on its own when the dependencies are already in hand.
 */
package sport.mojo.android.ui.event.livestream.player;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.LiveStreamRepository;

public final class LiveStreamPlayerViewModel_Factory implements Factory<LiveStreamPlayerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public LiveStreamPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
  }

  @Override
  public LiveStreamPlayerViewModel get() {
    // The providers are read in the constructor's parameter order on every call, so each get()
    // yields a distinct view model built from fresh provider results.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), liveStreamRepositoryProvider.get());
  }

  public static LiveStreamPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LiveStreamRepository> liveStreamRepositoryProvider) {
    return new LiveStreamPlayerViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, liveStreamRepositoryProvider);
  }

  /**
   * Argument order must follow the LiveStreamPlayerViewModel constructor exactly.
   */
  public static LiveStreamPlayerViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, LiveStreamRepository liveStreamRepository) {
    return new LiveStreamPlayerViewModel(savedStateHandle, courseRepository, liveStreamRepository);
  }
}
