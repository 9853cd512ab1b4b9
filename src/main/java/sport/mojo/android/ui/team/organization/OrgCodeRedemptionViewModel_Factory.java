/*
 * Creates OrgCodeRedemptionViewModel instances for Dagger from a CourseRepository provider and a
 * UserRepository provider. The static create method stores the two providers in a factory. Each
 * get call then resolves both providers and passes the results to newInstance, which calls the
 * view model constructor directly.
 */
package sport.mojo.android.ui.team.organization;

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
    // Both providers are queried on every call, so each get returns a new view model. Whether the
    // repositories are shared between view models depends on how their own providers are scoped.
    return newInstance(courseRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrgCodeRedemptionViewModel_Factory create(
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrgCodeRedemptionViewModel_Factory(courseRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without any
   * providers.
   */
  public static OrgCodeRedemptionViewModel newInstance(CourseRepository courseRepository,
      UserRepository userRepository) {
    return new OrgCodeRedemptionViewModel(courseRepository, userRepository);
  }
}
