/*
 * Builds LessonTemplateListViewModel instances for Dagger from providers of a SavedStateHandle and
 * a LessonTemplateRepository. The factory is created through create and keeps only those two
 * providers. On each get it resolves both and passes them to newInstance, which invokes the view
 * model's constructor. newInstance is also callable directly with ready-made arguments.
 */
package sport.mojo.android.ui.event.lesson.template;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateListViewModel_Factory implements Factory<LessonTemplateListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  public LessonTemplateListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
  }

  @Override
  public LessonTemplateListViewModel get() {
    // Every call resolves the providers again and constructs a fresh view model, since no result
    // is stored in the factory.
    return newInstance(savedStateHandleProvider.get(), lessonTemplateRepositoryProvider.get());
  }

  public static LessonTemplateListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    return new LessonTemplateListViewModel_Factory(savedStateHandleProvider, lessonTemplateRepositoryProvider);
  }

  public static LessonTemplateListViewModel newInstance(SavedStateHandle savedStateHandle,
      LessonTemplateRepository lessonTemplateRepository) {
    return new LessonTemplateListViewModel(savedStateHandle, lessonTemplateRepository);
  }
}
