/*
 * Creates RosterViewModel instances for Dagger from four repository providers: user, course,
 * course invite and kid. Providers are captured once, either in the constructor or through the
 * static create method. Every get() fetches one value from each and passes them through
 * newInstance to the view model constructor, producing a fresh view model per call.
 */
package sport.mojo.android.ui.team.roster.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class RosterViewModel_Factory implements Factory<RosterViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public RosterViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public RosterViewModel get() {
    // Each provider is queried on every call, so whether repositories are shared between view
    // models depends on how those providers are scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), kidRepositoryProvider.get());
  }

  public static RosterViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new RosterViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, courseInviteRepositoryProvider, kidRepositoryProvider);
  }

  /**
   * Static so a RosterViewModel can be built directly from ready repository instances without
   * wrapping them in providers.
   */
  public static RosterViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      KidRepository kidRepository) {
    return new RosterViewModel(userRepository, courseRepository, courseInviteRepository, kidRepository);
  }
}
