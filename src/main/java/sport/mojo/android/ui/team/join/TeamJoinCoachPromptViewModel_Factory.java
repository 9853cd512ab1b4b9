/*
 * Builds TeamJoinCoachPromptViewModel objects from a course-invite repository provider and a
 * course repository provider. get() resolves both providers when it is called and hands the
 * results to newInstance, the only place the constructor is invoked. create is a static shortcut
 * for the constructor. Providers are held unresolved until get() runs.
 */
package sport.mojo.android.ui.team.join;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamJoinCoachPromptViewModel_Factory implements Factory<TeamJoinCoachPromptViewModel> {
  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  public TeamJoinCoachPromptViewModel_Factory(
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public TeamJoinCoachPromptViewModel get() {
    // Produces a new view model on each call and keeps no reference to it.
    return newInstance(courseInviteRepositoryProvider.get(), courseRepositoryProvider.get());
  }

  public static TeamJoinCoachPromptViewModel_Factory create(
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider) {
    return new TeamJoinCoachPromptViewModel_Factory(courseInviteRepositoryProvider, courseRepositoryProvider);
  }

  // Takes the course-invite repository first and the course repository second, matching the
  // constructor.
  public static TeamJoinCoachPromptViewModel newInstance(
      CourseInviteRepository courseInviteRepository, CourseRepository courseRepository) {
    return new TeamJoinCoachPromptViewModel(courseInviteRepository, courseRepository);
  }
}
