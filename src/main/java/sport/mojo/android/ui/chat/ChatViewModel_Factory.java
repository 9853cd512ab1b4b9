/*
 * Builds ChatViewModel instances for Dagger. get() asks each of the three stored providers for a
 * value and passes the values in user, course, analytics order to newInstance, which calls the
 * ChatViewModel constructor. Each get() call creates a new view model, while whether the
 * repositories are shared depends on the providers' scope.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.repository.CourseRepository;
import sport.mojo.android.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are queried only here, so each call may receive new or shared dependency instances
    // depending on how they are bound.
    return newInstance(userRepositoryProvider.get(), courseRepositoryProvider.get(), mojoAnalyticsProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ChatViewModel_Factory(userRepositoryProvider, courseRepositoryProvider, mojoAnalyticsProvider);
  }

  // Builds the view model from dependencies the caller already holds, bypassing the providers; the
  // argument order must match the constructor.
  public static ChatViewModel newInstance(UserRepository userRepository,
      CourseRepository courseRepository, MojoAnalytics mojoAnalytics) {
    return new ChatViewModel(userRepository, courseRepository, mojoAnalytics);
  }
}
