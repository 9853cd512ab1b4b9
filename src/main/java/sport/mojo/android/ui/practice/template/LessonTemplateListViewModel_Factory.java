/*
 * Builds LessonTemplateListViewModel instances for Dagger. Three providers are stored once. Each
 * get() then takes a CourseRepository, a LessonTemplateRepository and an InviteSentDataStore from
 * them and passes them to newInstance, which invokes the view model constructor.
 */
package sport.mojo.android.ui.practice.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.LessonTemplateRepository;

public final class LessonTemplateListViewModel_Factory implements Factory<LessonTemplateListViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public LessonTemplateListViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonTemplateRepositoryProvider = lessonTemplateRepositoryProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  @Override
  public LessonTemplateListViewModel get() {
    // The providers are read in the order of the view model's constructor parameters. Because
    // newInstance uses new, each get() yields a separate view model.
    return newInstance(courseRepositoryProvider.get(), lessonTemplateRepositoryProvider.get(), inviteSentDataStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor. A null provider is not rejected here and fails only
   * when get() calls it.
   */
  public static LessonTemplateListViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonTemplateRepository> lessonTemplateRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new LessonTemplateListViewModel_Factory(courseRepositoryProvider, lessonTemplateRepositoryProvider, inviteSentDataStoreProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without providers.
   */
  public static LessonTemplateListViewModel newInstance(CourseRepository courseRepository,
      LessonTemplateRepository lessonTemplateRepository,
      InviteSentDataStore inviteSentDataStore) {
    return new LessonTemplateListViewModel(courseRepository, lessonTemplateRepository, inviteSentDataStore);
  }
}
