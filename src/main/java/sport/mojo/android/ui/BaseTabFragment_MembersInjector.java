/*
 * Injects both fields of a BaseTabFragment: the analytics object it inherits from BaseFragment and
 * its own UnreadMessageCountManager. injectMembers reads each provider once per call. It writes
 * the inherited field first, through BaseFragment's injector, then the tab-specific one.
 */
package sport.mojo.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;

public final class BaseTabFragment_MembersInjector implements MembersInjector<BaseTabFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  public BaseTabFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
  }

  public static MembersInjector<BaseTabFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider) {
    return new BaseTabFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider);
  }

  @Override
  public void injectMembers(BaseTabFragment instance) {
    // The field belongs to the superclass, so BaseFragment's setter is reused. A BaseTabFragment
    // is accepted there because it is a BaseFragment.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
  }

  /**
   * Public and static so code holding a BaseTabFragment can set the manager without a provider. No
   * null check is made.
   */
  public static void injectUnreadMessageCountManager(BaseTabFragment instance,
      UnreadMessageCountManager unreadMessageCountManager) {
    instance.unreadMessageCountManager = unreadMessageCountManager;
  }
}
