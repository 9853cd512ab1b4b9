/*
 * Builds TeamDetailsViewModel instances for injection from five providers: course, course invite,
 * user and kid repositories, plus the invite-sent data store. get asks each provider for a value
 * and forwards the values to newInstance, which calls the view-model constructor. create is a
 * static form of the constructor, and newInstance can be used directly with ready objects.
 */
package sport.mojo.android.ui.team.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class TeamDetailsViewModel_Factory implements Factory<TeamDetailsViewModel> {
  /**
   * Every provider is asked again on each get call, so sharing between view models depends on the
   * provider's own scope.
   */
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public TeamDetailsViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<KidRepository> kidRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  @Override
  public TeamDetailsViewModel get() {
    // The argument order must match newInstance and the view-model constructor: courses, course
    // invites, users, kids, then the invite-sent store.
    return newInstance(courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), userRepositoryProvider.get(), kidRepositoryProvider.get(), inviteSentDataStoreProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor, returning a new factory each time.
   */
  public static TeamDetailsViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<KidRepository> kidRepositoryProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new TeamDetailsViewModel_Factory(courseRepositoryProvider, courseInviteRepositoryProvider, userRepositoryProvider, kidRepositoryProvider, inviteSentDataStoreProvider);
  }

  public static TeamDetailsViewModel newInstance(CourseRepository courseRepository,
      CourseInviteRepository courseInviteRepository, UserRepository userRepository,
      KidRepository kidRepository, InviteSentDataStore inviteSentDataStore) {
    return new TeamDetailsViewModel(courseRepository, courseInviteRepository, userRepository, kidRepository, inviteSentDataStore);
  }
}
