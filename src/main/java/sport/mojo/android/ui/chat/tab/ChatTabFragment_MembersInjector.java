/*
 * Fills the dependency fields of a ChatTabFragment from five providers. The constructor or
 * create() stores the providers. injectMembers then resolves each one and passes the result to a
 * field setter. Two of those setters belong to the base fragment classes' injectors, and three are
 * the static methods in this class. Base-class fields are set before this fragment's own fields.
 * Every provider is resolved again on each injection, so whether instances are shared depends on
 * how each provider is scoped.
 */
package sport.mojo.android.ui.chat.tab;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.ui.BaseTabFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class ChatTabFragment_MembersInjector implements MembersInjector<ChatTabFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public ChatTabFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<Moshi> moshiProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.moshiProvider = moshiProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChatTabFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<ErrorUtils> errorUtilsProvider, Provider<Moshi> moshiProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new ChatTabFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider, errorUtilsProvider, moshiProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(ChatTabFragment instance) {
    // Superclass fields come first. BaseFragment's injector assigns the analytics field and
    // BaseTabFragment's injector assigns the unread-count manager, reusing their static setters.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    BaseTabFragment_MembersInjector.injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be reachable from this
   * package. The static form lets other code set this one field on its own.
   */
  public static void injectErrorUtils(ChatTabFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }

  public static void injectMoshi(ChatTabFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectInviteSentDataStore(ChatTabFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
