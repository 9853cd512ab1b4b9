/*
 * Builds PracticeSetupViewModel instances for Dagger from a LessonRepository provider. The
 * constructor or create() stores the provider. Each get() asks that provider for a repository and
 * hands it to newInstance, which calls the view model constructor, so every get() yields a new
 * view model.
 */
package sport.mojo.android.ui.practice.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonRepository;

public final class PracticeSetupViewModel_Factory implements Factory<PracticeSetupViewModel> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  public PracticeSetupViewModel_Factory(Provider<LessonRepository> lessonRepositoryProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public PracticeSetupViewModel get() {
    return newInstance(lessonRepositoryProvider.get());
  }

  public static PracticeSetupViewModel_Factory create(
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new PracticeSetupViewModel_Factory(lessonRepositoryProvider);
  }

  public static PracticeSetupViewModel newInstance(LessonRepository lessonRepository) {
    return new PracticeSetupViewModel(lessonRepository);
  }
}
