/*
 * Builds StartViewModel instances for Dagger. The constructor, or the static create, stores four
 * providers. Each get() pulls a user, course-invite, course and kid repository from them and hands
 * them to newInstance, which calls the StartViewModel constructor. The factory caches nothing, so
 * every get() yields a fresh view model, while whether the repositories are shared depends on how
 * each provider is scoped.
 */
package sport.mojo.android.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.KidRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<KidRepository> kidRepositoryProvider;

  public StartViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public StartViewModel get() {
    // Providers are read on every call in constructor-argument order. If any provider throws, no
    // view model is built.
    return newInstance(userRepositoryProvider.get(), courseInviteRepositoryProvider.get(), courseRepositoryProvider.get(), kidRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps no cache, so two calls return two distinct
   * factories over the same providers.
   */
  public static StartViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new StartViewModel_Factory(userRepositoryProvider, courseInviteRepositoryProvider, courseRepositoryProvider, kidRepositoryProvider);
  }

  /**
   * Builds the view model straight from repositories the caller already holds, with no provider
   * lookup.
   */
  public static StartViewModel newInstance(UserRepository userRepository,
      CourseInviteRepository courseInviteRepository, CourseRepository courseRepository,
      KidRepository kidRepository) {
    return new StartViewModel(userRepository, courseInviteRepository, courseRepository, kidRepository);
  }
}
