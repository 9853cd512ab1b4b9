/*
 * Supplies PracticeViewModel instances to Dagger from seven providers: the user, course and lesson
 * repositories, the invite-prompt, first-practice-prompt and announcement data stores, and
 * analytics. The providers are stored once, at construction. Every get() reads one value from each
 * and forwards them to newInstance, and so to the view model constructor. Arguments are matched by
 * position throughout, so the constructor, create(), get() and newInstance must list the
 * dependencies in the same order.
 */
package sport.mojo.android.ui.practice.tab;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.AnnouncementDataStore;
import sport.mojo.android.data.local.datastore.FirstPracticePromptDataStore;
import sport.mojo.android.data.local.datastore.InvitePromptDataStore;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.LessonRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class PracticeViewModel_Factory implements Factory<PracticeViewModel> {
  /**
   * Each provider field is final and is read only in get(), so dependencies are resolved per view
   * model rather than when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<InvitePromptDataStore> invitePromptDataStoreProvider;

  private final Provider<FirstPracticePromptDataStore> firstPracticePromptDataStoreProvider;

  private final Provider<AnnouncementDataStore> announcementDataStoreProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public PracticeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<InvitePromptDataStore> invitePromptDataStoreProvider,
      Provider<FirstPracticePromptDataStore> firstPracticePromptDataStoreProvider,
      Provider<AnnouncementDataStore> announcementDataStoreProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.invitePromptDataStoreProvider = invitePromptDataStoreProvider;
    this.firstPracticePromptDataStoreProvider = firstPracticePromptDataStoreProvider;
    this.announcementDataStoreProvider = announcementDataStoreProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public PracticeViewModel get() {
    // Calls each provider's get() once per call, in declaration order; whether two view models
    // share a repository depends on how those providers are scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), lessonRepositoryProvider.get(), invitePromptDataStoreProvider.get(), firstPracticePromptDataStoreProvider.get(), announcementDataStoreProvider.get(), mojoAnalyticsProvider.get());
  }

  /**
   * Same as calling the constructor with the seven providers in the same order.
   */
  public static PracticeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<LessonRepository> lessonRepositoryProvider,
      Provider<InvitePromptDataStore> invitePromptDataStoreProvider,
      Provider<FirstPracticePromptDataStore> firstPracticePromptDataStoreProvider,
      Provider<AnnouncementDataStore> announcementDataStoreProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new PracticeViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, lessonRepositoryProvider, invitePromptDataStoreProvider, firstPracticePromptDataStoreProvider, announcementDataStoreProvider, mojoAnalyticsProvider);
  }

  /**
   * Builds a view model directly from ready dependencies without any providers; get() also routes
   * through here, so both paths share one construction call.
   */
  public static PracticeViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, LessonRepository lessonRepository,
      InvitePromptDataStore invitePromptDataStore,
      FirstPracticePromptDataStore firstPracticePromptDataStore,
      AnnouncementDataStore announcementDataStore, MojoAnalytics mojoAnalytics) {
    return new PracticeViewModel(userRepository, courseRepository, lessonRepository, invitePromptDataStore, firstPracticePromptDataStore, announcementDataStore, mojoAnalytics);
  }
}
