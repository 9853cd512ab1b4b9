/*
 * Fills a StudentProfileFragment's injected fields from four providers. injectMembers reads one
 * value from each provider and assigns it to the instance. The analytics field is set through the
 * base fragment's injector, while the other three fields are written by the static methods in this
 * class.
 */
package sport.mojo.android.ui.team.roster.profile.student;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentProfileFragment_MembersInjector implements MembersInjector<StudentProfileFragment> {
  // Each provider is read again on every injectMembers call, so how often instances are shared
  // depends on how the provider was bound.
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public StudentProfileFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider, Provider<InviteSentDataStore> inviteSentDataStoreProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  // Static factory equivalent to the constructor, taking the same four providers in the same
  // order.
  public static MembersInjector<StudentProfileFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new StudentProfileFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider, inviteSentDataStoreProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(StudentProfileFragment instance) {
    // The inherited analytics field is set first through the base fragment's injector, and then
    // this fragment's own fields are set.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  // Each static method writes one field directly, so other code can set that single dependency
  // without the providers.
  public static void injectMoshi(StudentProfileFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectInviteSentDataStore(StudentProfileFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    instance.inviteSentDataStore = inviteSentDataStore;
  }

  public static void injectErrorUtils(StudentProfileFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
