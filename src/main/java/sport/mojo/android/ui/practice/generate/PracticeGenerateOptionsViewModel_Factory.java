/*
 * Builds PracticeGenerateOptionsViewModel instances with a LessonRepository taken from the
 * provider stored at construction. Each get call asks the provider again, so whether the
 * repository is shared is decided by the provider. Unlike the factories for view models without
 * dependencies, create builds a new factory each time rather than returning a singleton.
 */
package sport.mojo.android.ui.practice.generate;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.LessonRepository;

public final class PracticeGenerateOptionsViewModel_Factory implements Factory<PracticeGenerateOptionsViewModel> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  public PracticeGenerateOptionsViewModel_Factory(Provider<LessonRepository> lessonRepositoryProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
  }

  @Override
  public PracticeGenerateOptionsViewModel get() {
    // The repository is resolved here on each call, not when the factory is constructed.
    return newInstance(lessonRepositoryProvider.get());
  }

  public static PracticeGenerateOptionsViewModel_Factory create(
      Provider<LessonRepository> lessonRepositoryProvider) {
    return new PracticeGenerateOptionsViewModel_Factory(lessonRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already has, with no provider
   * involved.
   */
  public static PracticeGenerateOptionsViewModel newInstance(LessonRepository lessonRepository) {
    return new PracticeGenerateOptionsViewModel(lessonRepository);
  }
}
