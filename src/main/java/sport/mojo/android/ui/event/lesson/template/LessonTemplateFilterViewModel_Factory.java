/*
 * Builds LessonTemplateFilterViewModel instances for Dagger from providers of a SavedStateHandle
 * and a LessonTemplateRepository. Dagger creates the factory with create, which only stores the
 * two providers. Each get call resolves both and forwards them to newInstance, which calls the
 * view model's constructor. Callers holding both arguments can call newInstance directly.
 */
package sport.mojo.android.ui.event.lesson.template;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateFilterViewModel_Factory implements Factory<LessonTemplateFilterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  public LessonTemplateFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
  }

  @Override
  public LessonTemplateFilterViewModel get() {
    // Both providers are read on every call and a new view model is returned each time. The
    // factory caches nothing, so any reuse depends on the caller.
    return newInstance(savedStateHandleProvider.get(), lessonTemplateRepositoryProvider.get());
  }

  public static LessonTemplateFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    return new LessonTemplateFilterViewModel_Factory(savedStateHandleProvider, lessonTemplateRepositoryProvider);
  }

  public static LessonTemplateFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonTemplateRepository lessonTemplateRepository) {
    return new LessonTemplateFilterViewModel(savedStateHandle, lessonTemplateRepository);
  }
}
