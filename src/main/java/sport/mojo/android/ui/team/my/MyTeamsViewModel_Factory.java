/*
 * Builds MyTeamsViewModel instances for the dependency-injection framework from five providers
 * that are stored when the factory is constructed. create wraps the providers in a new factory.
 * Each get call asks every provider for a value and hands the values, in a fixed order, to
 * newInstance, which calls the view model's constructor. Providers are queried only inside get,
 * never when the factory is built, so the values are looked up at the moment each view model is
 * requested.
 */
package sport.mojo.android.ui.team.my;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.data.repository.CourseInviteRepository;
import sport.mojo.android.data.repository.CourseRepository;

public final class MyTeamsViewModel_Factory implements Factory<MyTeamsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseInviteRepository> courseInviteRepositoryProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  public MyTeamsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseInviteRepositoryProvider = courseInviteRepositoryProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
  }

  @Override
  public MyTeamsViewModel get() {
    // Every call queries each provider again, so one factory can build many view models, each from
    // the values current at that moment.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), courseInviteRepositoryProvider.get(), mojoAnalyticsProvider.get(), unreadMessageCountManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; it only stores the providers and does not query them.
   */
  public static MyTeamsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseInviteRepository> courseInviteRepositoryProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    return new MyTeamsViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, courseInviteRepositoryProvider, mojoAnalyticsProvider, unreadMessageCountManagerProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without providers when the five dependencies
   * are already at hand.
   */
  public static MyTeamsViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, CourseInviteRepository courseInviteRepository,
      MojoAnalytics mojoAnalytics, UnreadMessageCountManager unreadMessageCountManager) {
    return new MyTeamsViewModel(savedStateHandle, courseRepository, courseInviteRepository, mojoAnalytics, unreadMessageCountManager);
  }
}
