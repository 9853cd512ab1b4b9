/*
 * Fills the injectable fields of an existing RosterFragment using three providers held from
 * construction. injectMembers reads one value from each provider and hands it to a field setter.
 * Analytics and the unread message count manager go through the BaseFragment and BaseTabFragment
 * injectors' setters, since those fields live in the parent classes. The invite data store is
 * assigned by this class's own setter.
 */
package sport.mojo.android.ui.team.roster.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.ui.BaseTabFragment_MembersInjector;

public final class RosterFragment_MembersInjector implements MembersInjector<RosterFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public RosterFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  public static MembersInjector<RosterFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new RosterFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(RosterFragment instance) {
    // Parent-class fields are set first, then the field declared on RosterFragment itself; each
    // provider is read once per injection.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    BaseTabFragment_MembersInjector.injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  /**
   * Writes the field directly, so inviteSentDataStore cannot be private in RosterFragment; being
   * static lets other code inject this one field without a whole injector.
   */
  public static void injectInviteSentDataStore(RosterFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
