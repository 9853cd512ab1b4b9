/*
 * Creates MoreViewModel objects for injection from three repositories: course, course invite and
 * user. The providers are stored at construction, resolved in that order on each get(), and passed
 * to newInstance, which invokes the MoreViewModel constructor, so each get() returns a fresh view
 * model.
 */
package sport.mojo.android.ui.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MoreViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // If any repository provider throws, no view model is built and the exception propagates to
    // the caller.
    return newInstance(courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MoreViewModel_Factory(courseRepositoryProvider, courseInviteRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so callers holding ready repositories can skip the providers; its parameter order
   * matches the constructor call below.
   */
  public static MoreViewModel newInstance(CourseRepository courseRepository,
      CourseInviteRepository courseInviteRepository, UserRepository userRepository) {
    return new MoreViewModel(courseRepository, courseInviteRepository, userRepository);
  }
}
