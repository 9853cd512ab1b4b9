/*
 * Fills the analytics and invite-sent data store fields of a CustomInviteUserFragment, using the
 * same two dependency types as the create-channel fragment's injector. injectMembers pulls one
 * value from each provider and routes it through a static setter that assigns the field.
 */
package sport.mojo.android.ui.chat.channel.invite;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;

public final class CustomInviteUserFragment_MembersInjector implements MembersInjector<CustomInviteUserFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  /**
   * The constructor holds the providers without calling them, so construction does no dependency
   * work.
   */
  public CustomInviteUserFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  public static MembersInjector<CustomInviteUserFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new CustomInviteUserFragment_MembersInjector(mojoAnalyticsProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(CustomInviteUserFragment instance) {
    // The order is analytics, then data store, so if the analytics provider throws, the data store
    // field is left unset.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  public static void injectMojoAnalytics(CustomInviteUserFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectInviteSentDataStore(CustomInviteUserFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    // This is a single unchecked assignment, so it can also be called on its own outside
    // injectMembers.
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
