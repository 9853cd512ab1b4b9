/*
 * Builds LessonTemplateFilterViewModel instances for Dagger from a single LessonTemplateRepository
 * provider, which is stored at construction.
 */
package sport.mojo.android.ui.practice.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateFilterViewModel_Factory implements Factory<LessonTemplateFilterViewModel> {
  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  public LessonTemplateFilterViewModel_Factory(
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
  }

  @Override
  public LessonTemplateFilterViewModel get() {
    // Each call reads the provider and builds a new view model through newInstance, so no two
    // callers get the same view model from this factory.
    return newInstance(lessonTemplateRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with no null check on the provider.
   */
  public static LessonTemplateFilterViewModel_Factory create(
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider) {
    return new LessonTemplateFilterViewModel_Factory(lessonTemplateRepositoryProvider);
  }

  /**
   * Lets callers that already hold the repository build the view model directly.
   */
  public static LessonTemplateFilterViewModel newInstance(
      LessonTemplateRepository lessonTemplateRepository) {
    return new LessonTemplateFilterViewModel(lessonTemplateRepository);
  }
}
