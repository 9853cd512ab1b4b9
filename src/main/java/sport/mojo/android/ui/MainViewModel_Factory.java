/*
 * Builds MainViewModel objects for Dagger from eight dependencies: sign-out handling, analytics,
 * Android's ConnectivityManager, the user and course repositories, the unread message count
 * manager, the active-course data store and error utilities. The constructor only stores one
 * provider per dependency. get() resolves all eight when it is called and passes them to
 * newInstance in constructor order. create() is a static shortcut to the constructor, and
 * newInstance lets callers pass ready objects without providers.
 */
package sport.mojo.android.ui;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.data.local.datastore.ActiveCourseDataStore;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Provider fields are read only inside get(), never in the constructor, so building the factory
   * creates none of the dependencies.
   */
  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ActiveCourseDataStore> activeCourseDataStoreProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public MainViewModel_Factory(Provider<SignOutManager> signOutManagerProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ActiveCourseDataStore> activeCourseDataStoreProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.signOutManagerProvider = signOutManagerProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.activeCourseDataStoreProvider = activeCourseDataStoreProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are evaluated left to right, so if any provider throws, the providers after it are
    // not called and no MainViewModel is created. Each call fetches fresh values and builds a new
    // view model. All eight parameter types differ, so passing two of them in the wrong order
    // would not compile.
    return newInstance(signOutManagerProvider.get(), mojoAnalyticsProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), unreadMessageCountManagerProvider.get(), courseRepositoryProvider.get(), activeCourseDataStoreProvider.get(), errorUtilsProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SignOutManager> signOutManagerProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ActiveCourseDataStore> activeCourseDataStoreProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    // Static shortcut that takes the same eight providers, in the same order as the fields, and
    // passes them to the constructor.
    return new MainViewModel_Factory(signOutManagerProvider, mojoAnalyticsProvider, connectivityManagerProvider, userRepositoryProvider, unreadMessageCountManagerProvider, courseRepositoryProvider, activeCourseDataStoreProvider, errorUtilsProvider);
  }

  public static MainViewModel newInstance(SignOutManager signOutManager, MojoAnalytics mojoAnalytics,
      ConnectivityManager connectivityManager, UserRepository userRepository,
      UnreadMessageCountManager unreadMessageCountManager, CourseRepository courseRepository,
      ActiveCourseDataStore activeCourseDataStore, ErrorUtils errorUtils) {
    // Shared by get() and by callers that already hold the dependencies. Its arguments go to the
    // MainViewModel constructor unchecked.
    return new MainViewModel(signOutManager, mojoAnalytics, connectivityManager, userRepository, unreadMessageCountManager, courseRepository, activeCourseDataStore, errorUtils);
  }
}
