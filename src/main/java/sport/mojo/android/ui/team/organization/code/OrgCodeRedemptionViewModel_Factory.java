/*
 * Builds OrgCodeRedemptionViewModel objects for Dagger from a course repository provider and a
 * user repository provider. The providers are kept from construction and only read inside get,
 * which asks each for an instance and passes both to newInstance, course first and user second.
 * create and the public constructor yield the same kind of factory. newInstance is the one place
 * the view model's constructor is called, so a change to its parameters only needs matching here.
 */
package sport.mojo.android.ui.team.organization.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

public final class OrgCodeRedemptionViewModel_Factory implements Factory<OrgCodeRedemptionViewModel> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrgCodeRedemptionViewModel_Factory(Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrgCodeRedemptionViewModel get() {
    return newInstance(courseRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrgCodeRedemptionViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrgCodeRedemptionViewModel_Factory(courseRepositoryProvider, userRepositoryProvider);
  }

  public static OrgCodeRedemptionViewModel newInstance(CourseRepository courseRepository,
      UserRepository userRepository) {
    return new OrgCodeRedemptionViewModel(courseRepository, userRepository);
  }
}
