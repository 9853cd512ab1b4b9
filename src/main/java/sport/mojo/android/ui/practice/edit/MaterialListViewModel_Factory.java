/*
 * Builds MaterialListViewModel instances for Dagger from three providers: a CourseRepository, a
 * CurriculumRepository and an InviteSentDataStore. The constructor only stores the providers. Each
 * dependency is resolved inside get, when a view model is requested, not when the factory is made.
 * Both get and the static newInstance end in the same constructor call.
 */
package sport.mojo.android.ui.practice.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.CurriculumRepository;

public final class MaterialListViewModel_Factory implements Factory<MaterialListViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CurriculumRepository> curriculumRepositoryProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public MaterialListViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  @Override
  public MaterialListViewModel get() {
    // Providers are queried left to right in constructor parameter order. If one of them throws,
    // the exception propagates and no view model is built.
    return newInstance(courseRepositoryProvider.get(), curriculumRepositoryProvider.get(), inviteSentDataStoreProvider.get());
  }

  public static MaterialListViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CurriculumRepository> curriculumRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new MaterialListViewModel_Factory(courseRepositoryProvider, curriculumRepositoryProvider, inviteSentDataStoreProvider);
  }

  /**
   * Skips the providers so callers can pass ready-made dependencies straight to the constructor.
   * The arguments must follow the view model constructor's parameter order.
   */
  public static MaterialListViewModel newInstance(CourseRepository courseRepository,
      CurriculumRepository curriculumRepository, InviteSentDataStore inviteSentDataStore) {
    return new MaterialListViewModel(courseRepository, curriculumRepository, inviteSentDataStore);
  }
}
