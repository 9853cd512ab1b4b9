/*
 * Supplies MySubscriptionViewModel instances for dependency injection. It holds one Provider per
 * constructor argument and resolves all of them each time get is called. create wraps a set of
 * providers in a factory, while newInstance builds the view model straight from values that are
 * already resolved.
 */
package sport.mojo.android.ui.iap;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.util.error.ErrorUtils;

public final class MySubscriptionViewModel_Factory implements Factory<MySubscriptionViewModel> {
  /**
   * Providers are stored unresolved; whether each one hands back a shared object or a new one
   * depends on how it was bound, not on this class.
   */
  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MySubscriptionViewModel_Factory(Provider<ErrorUtils> errorUtilsProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorUtilsProvider = errorUtilsProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MySubscriptionViewModel get() {
    // Each call queries every provider again and builds a new view model, so two calls give two
    // distinct instances. Arguments are resolved in constructor order, starting with errorUtils.
    return newInstance(errorUtilsProvider.get(), mojoAnalyticsProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MySubscriptionViewModel_Factory create(Provider<ErrorUtils> errorUtilsProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Equivalent to calling the constructor directly.
    return new MySubscriptionViewModel_Factory(errorUtilsProvider, mojoAnalyticsProvider, courseRepositoryProvider, courseInviteRepositoryProvider, userRepositoryProvider);
  }

  public static MySubscriptionViewModel newInstance(ErrorUtils errorUtils,
      MojoAnalytics mojoAnalytics, CourseRepository courseRepository,
      CourseInviteRepository courseInviteRepository, UserRepository userRepository) {
    // The argument order must match the MySubscriptionViewModel constructor, and all five values
    // are passed on as given.
    return new MySubscriptionViewModel(errorUtils, mojoAnalytics, courseRepository, courseInviteRepository, userRepository);
  }
}
