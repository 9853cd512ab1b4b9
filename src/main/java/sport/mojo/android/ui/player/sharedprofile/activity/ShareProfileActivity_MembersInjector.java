/*
 * Sets the mojoAnalytics field on a ShareProfileActivity. There are two ways to do it:
 * injectMembers pulls a value from the stored Provider, and the static injectMojoAnalytics assigns
 * a value the caller already holds. The field is written directly, so it must be visible from this
 * package.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class ShareProfileActivity_MembersInjector implements MembersInjector<ShareProfileActivity> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public ShareProfileActivity_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<ShareProfileActivity> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new ShareProfileActivity_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShareProfileActivity instance) {
    // The Provider is asked for its value at injection time, not when this injector is built, so
    // each activity gets whatever the Provider returns at that moment.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(ShareProfileActivity instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
