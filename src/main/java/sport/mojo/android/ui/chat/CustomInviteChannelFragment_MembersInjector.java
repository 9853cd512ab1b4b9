/*
 * Injects a MojoAnalytics into the mojoAnalytics field of a CustomInviteChannelFragment.
 * injectMembers takes a value from the stored provider on each call and assigns it through the
 * static injectMojoAnalytics.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomInviteChannelFragment_MembersInjector implements MembersInjector<CustomInviteChannelFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomInviteChannelFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<CustomInviteChannelFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomInviteChannelFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomInviteChannelFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must be reachable from this
   * package.
   */
  public static void injectMojoAnalytics(CustomInviteChannelFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
