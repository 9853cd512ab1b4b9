/*
 * Fills the injectable fields of a TeamInviteFragment once the fragment object exists.
 * injectMembers asks each of its two providers for a value: the analytics object goes through
 * BaseFragment_MembersInjector, and the invite-sent data store is written straight into the
 * fragment's own field by injectInviteSentDataStore. The fragment must already be constructed,
 * because nothing here creates it.
 */
package sport.mojo.android.ui.team.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamInviteFragment_MembersInjector implements MembersInjector<TeamInviteFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public TeamInviteFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  // Static entry point that does the same as the constructor and hides the concrete class behind
  // the MembersInjector interface.
  public static MembersInjector<TeamInviteFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new TeamInviteFragment_MembersInjector(mojoAnalyticsProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(TeamInviteFragment instance) {
    // The superclass field is set before the subclass field. Both providers are asked again on
    // every call, so each injection gets whatever those providers return at that moment.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  // Static, so a caller that already holds a data store can set the field without a provider. The
  // assignment only compiles while the field stays non-private and visible from this package.
  public static void injectInviteSentDataStore(TeamInviteFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
