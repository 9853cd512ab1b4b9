/*
 * Builds LessonTemplateDetailsViewModel instances for Dagger. The constructor or create() stores
 * three providers. Each get() then pulls a SavedStateHandle, a LessonTemplateRepository and a
 * LessonRepository from them and hands them to newInstance, which calls the view model
 * constructor.
 */
package sport.mojo.android.ui.practice.template;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonRepository;
import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateDetailsViewModel_Factory implements Factory<LessonTemplateDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  public LessonTemplateDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public LessonTemplateDetailsViewModel get() {
    // The providers are read in the order of the constructor parameters. Because newInstance uses
    // new, every get() returns a distinct view model, even if the providers hand back shared
    // dependencies.
    return newInstance(savedStateHandleProvider.get(), lessonTemplateRepositoryProvider.get(), lessonRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does no null checks, so a null provider fails only
   * later, when get() calls it.
   */
  public static LessonTemplateDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new LessonTemplateDetailsViewModel_Factory(savedStateHandleProvider, lessonTemplateRepositoryProvider, lessonRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without providers.
   */
  public static LessonTemplateDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonTemplateRepository lessonTemplateRepository, LessonRepository lessonRepository) {
    return new LessonTemplateDetailsViewModel(savedStateHandle, lessonTemplateRepository, lessonRepository);
  }
}
