/*
 * Builds FeedbackViewModel instances for Dagger by drawing a SavedStateHandle and a
 * LessonRepository from the two providers held in its fields. get asks both providers again on
 * every call, so whether the same handle or repository is reused depends on those providers, not
 * on this class. create and newInstance let callers build the factory, or the view model itself,
 * without going through get.
 */
package sport.mojo.android.ui.practice.feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonRepository;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;
  private final Provider<LessonRepository> lessonRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The handle is passed first and the repository second, matching the FeedbackViewModel
    // constructor called in newInstance.
    return newInstance(savedStateHandleProvider.get(), lessonRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new FeedbackViewModel_Factory(savedStateHandleProvider, lessonRepositoryProvider);
  }

  /**
   * Builds the view model straight from arguments already at hand, bypassing the providers
   * entirely.
   */
  public static FeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonRepository lessonRepository) {
    return new FeedbackViewModel(savedStateHandle, lessonRepository);
  }
}
