/*
 * Fills a HomeFragment's injected fields from five providers: two fields declared on base fragment
 * classes and three on HomeFragment itself. create builds the injector over those providers. Each
 * injectMembers call pulls one value from every provider and assigns it to the fragment.
 */
package sport.mojo.android.ui.home;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.ui.BaseTabFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  /**
   * Keeps providers rather than values, so each injection asks them again; whether that yields a
   * shared or a new object depends on how each provider is bound.
   */
  public HomeFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.moshiProvider = moshiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<Moshi> moshiProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new HomeFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider, moshiProvider, errorUtilsProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The two base-class fields are set through those classes' own injectors, and the three
    // HomeFragment fields through the static setters below.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    BaseTabFragment_MembersInjector.injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  /**
   * These static setters assign straight to HomeFragment's fields, so those fields must be
   * reachable from this package and cannot be private.
   */
  public static void injectMoshi(HomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectErrorUtils(HomeFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }

  public static void injectInviteSentDataStore(HomeFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
