/*
 * Builds TeamJoinCodeViewModel objects from a single course-invite repository provider. get()
 * resolves that provider on each call and passes the result to newInstance, which wraps the
 * constructor.
 */
package sport.mojo.android.ui.team.join;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamJoinCodeViewModel_Factory implements Factory<TeamJoinCodeViewModel> {
  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  public TeamJoinCodeViewModel_Factory(
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
  }

  @Override
  public TeamJoinCodeViewModel get() {
    // A new view model is returned on every call, even if the provider hands back the same
    // repository.
    return newInstance(courseInviteRepositoryProvider.get());
  }

  public static TeamJoinCodeViewModel_Factory create(
      Provider<CourseInviteRepository> courseInviteRepositoryProvider) {
    return new TeamJoinCodeViewModel_Factory(courseInviteRepositoryProvider);
  }

  public static TeamJoinCodeViewModel newInstance(
      CourseInviteRepository courseInviteRepository) {
    return new TeamJoinCodeViewModel(courseInviteRepository);
  }
}
