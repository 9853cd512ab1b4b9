/*
 * Builds MaterialFilterViewModel instances for Dagger. The factory keeps a provider of
 * CurriculumRepository and, on each get call, asks that provider for a repository and hands it to
 * newInstance, which calls the view model constructor.
 */
package sport.mojo.android.ui.practice.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CurriculumRepository;

public final class MaterialFilterViewModel_Factory implements Factory<MaterialFilterViewModel> {
  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  public MaterialFilterViewModel_Factory(
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
  }

  @Override
  public MaterialFilterViewModel get() {
    // Each call builds a new view model. Whether the repository is shared between calls depends on
    // how that binding is scoped.
    return newInstance(curriculumRepositoryProvider.get());
  }

  public static MaterialFilterViewModel_Factory create(
      Provider<CurriculumRepository> curriculumRepositoryProvider) {
    return new MaterialFilterViewModel_Factory(curriculumRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without going
   * through a provider.
   */
  public static MaterialFilterViewModel newInstance(CurriculumRepository curriculumRepository) {
    return new MaterialFilterViewModel(curriculumRepository);
  }
}
