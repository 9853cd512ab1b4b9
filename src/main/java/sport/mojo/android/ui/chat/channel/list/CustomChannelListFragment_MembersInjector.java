/*
 * Fills four fields of a CustomChannelListFragment: the invite-sent data store, Moshi, analytics
 * and the error helper. create and the constructor just keep the providers in that order.
 * injectMembers later resolves them one by one and hands each value to a matching static setter.
 * Each setter writes its fragment field and can also be called on its own.
 */
package sport.mojo.android.ui.chat.channel.list;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.util.error.ErrorUtils;

public final class CustomChannelListFragment_MembersInjector implements MembersInjector<CustomChannelListFragment> {
  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  /**
   * All four providers have distinct types, so a misordered argument list fails to compile rather
   * than mixing up dependencies.
   */
  public CustomChannelListFragment_MembersInjector(
      Provider<InviteSentDataStore> inviteSentDataStoreProvider, Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
    this.moshiProvider = moshiProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<CustomChannelListFragment> create(
      Provider<InviteSentDataStore> inviteSentDataStoreProvider, Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new CustomChannelListFragment_MembersInjector(inviteSentDataStoreProvider, moshiProvider, mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(CustomChannelListFragment instance) {
    // Fields are set in the order listed, so if one provider throws, the fields after it keep
    // their earlier values.
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectInviteSentDataStore(CustomChannelListFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }

  public static void injectMoshi(CustomChannelListFragment instance, Moshi moshi) {
    // Each setter is one assignment with no validation, so it can set a single field without
    // touching the other three.
    instance.moshi = moshi;
  }

  public static void injectMojoAnalytics(CustomChannelListFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectErrorUtils(CustomChannelListFragment instance, ErrorUtils errorUtils) {
    // The error helper is set last, so it is only in place once the other three providers have
    // returned.
    instance.errorUtils = errorUtils;
  }
}
