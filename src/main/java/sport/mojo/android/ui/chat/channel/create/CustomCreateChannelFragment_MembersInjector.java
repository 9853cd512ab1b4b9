/*
 * Fills the analytics and invite-sent data store fields of a CustomCreateChannelFragment. The
 * constructor and create only keep the two providers. injectMembers resolves them in turn and
 * passes each result to its static setter, which writes the fragment field directly.
 */
package sport.mojo.android.ui.chat.channel.create;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;

public final class CustomCreateChannelFragment_MembersInjector implements MembersInjector<CustomCreateChannelFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public CustomCreateChannelFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  public static MembersInjector<CustomCreateChannelFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new CustomCreateChannelFragment_MembersInjector(mojoAnalyticsProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(CustomCreateChannelFragment instance) {
    // Analytics is resolved and assigned before the data store, and both providers are queried
    // anew on every injection.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  public static void injectMojoAnalytics(CustomCreateChannelFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectInviteSentDataStore(CustomCreateChannelFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    // There is no null check here: whatever the provider or caller supplies, including null, lands
    // in the field.
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
