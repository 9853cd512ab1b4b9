/*
 * Fills an AttendanceFragment's injected fields from two providers that are held since
 * construction. The analytics instance goes through the base-fragment injector, and then the
 * invite-sent data store is assigned directly. Each injectMembers call asks both providers for a
 * fresh value, so whether instances are shared across fragments depends on how those providers are
 * scoped.
 */
package sport.mojo.android.ui.event.attendance;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  public AttendanceFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider) {
    return new AttendanceFragment_MembersInjector(mojoAnalyticsProvider, inviteSentDataStoreProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    // The inherited analytics field is set through the shared base injector, so every fragment
    // subclass fills it the same way before its own fields are set.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectInviteSentDataStore(instance, inviteSentDataStoreProvider.get());
  }

  public static void injectInviteSentDataStore(AttendanceFragment instance,
      InviteSentDataStore inviteSentDataStore) {
    // A direct field write, which works only because inviteSentDataStore is visible from this
    // package rather than private.
    instance.inviteSentDataStore = inviteSentDataStore;
  }
}
