/*
 * Builds SendbirdViewModel objects from three providers: a course repository, a course invite
 * repository and an error helper. create and the constructor only store the providers, so nothing
 * is resolved until get runs. get then resolves each provider and passes the results to
 * newInstance, which calls the view model constructor.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class SendbirdViewModel_Factory implements Factory<SendbirdViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public SendbirdViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public SendbirdViewModel get() {
    // The providers are resolved in constructor argument order on every call, so each get returns
    // a new view model built from freshly requested dependencies.
    return newInstance(courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), errorUtilsProvider.get());
  }

  public static SendbirdViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new SendbirdViewModel_Factory(courseRepositoryProvider, courseInviteRepositoryProvider, errorUtilsProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this to build the view model without
   * going through providers.
   */
  public static SendbirdViewModel newInstance(CourseRepository courseRepository,
      CourseInviteRepository courseInviteRepository, ErrorUtils errorUtils) {
    return new SendbirdViewModel(courseRepository, courseInviteRepository, errorUtils);
  }
}
