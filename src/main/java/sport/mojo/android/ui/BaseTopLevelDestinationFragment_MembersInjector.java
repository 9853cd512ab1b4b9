/*
 * Fills two fields of a BaseTopLevelDestinationFragment: mojoAnalytics and
 * unreadMessageCountManager. Both providers are stored at construction and read only when
 * injectMembers runs. The analytics field is set through the static helper in
 * BaseFragment_MembersInjector rather than a local one. The unread-count field uses this class's
 * own static setter, which other code can also call directly.
 */
package sport.mojo.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;

public final class BaseTopLevelDestinationFragment_MembersInjector implements MembersInjector<BaseTopLevelDestinationFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  public BaseTopLevelDestinationFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
  }

  public static MembersInjector<BaseTopLevelDestinationFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    return new BaseTopLevelDestinationFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider);
  }

  @Override
  public void injectMembers(BaseTopLevelDestinationFragment instance) {
    // Analytics is assigned before the unread-count manager. Each value is fetched from its
    // provider at injection time, not when the injector is built.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
  }

  public static void injectUnreadMessageCountManager(BaseTopLevelDestinationFragment instance,
      UnreadMessageCountManager unreadMessageCountManager) {
    // Plain field assignment with no null check, so a null from the provider ends up in the field.
    instance.unreadMessageCountManager = unreadMessageCountManager;
  }
}
