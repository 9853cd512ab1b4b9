/*
 * Fills a ScheduleFragment's injected fields from three providers. injectMembers sets analytics
 * through the BaseFragment injector and the unread-message counter through the BaseTabFragment
 * injector. It sets Moshi directly, since only that field is declared on ScheduleFragment itself.
 * Every call pulls from the providers again, so reusing this injector for several fragments shares
 * instances only if the providers are scoped.
 */
package sport.mojo.android.ui.event.schedule;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.ui.BaseTabFragment_MembersInjector;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<Moshi> moshiProvider;

  public ScheduleFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<Moshi> moshiProvider) {
    return new ScheduleFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider, moshiProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Fields are filled in hierarchy order: base fragment first, then the tab base fragment, then
    // this class.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    BaseTabFragment_MembersInjector.injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Assigns without a null check. The field must be visible to this class, so it cannot be
   * private.
   */
  public static void injectMoshi(ScheduleFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
