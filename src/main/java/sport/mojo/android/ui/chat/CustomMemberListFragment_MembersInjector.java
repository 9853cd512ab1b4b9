/*
 * Sets the mojoAnalytics field of a CustomMemberListFragment. injectMembers asks the stored
 * provider for a value every time it runs and assigns it through the static injectMojoAnalytics.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomMemberListFragment_MembersInjector implements MembersInjector<CustomMemberListFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomMemberListFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<CustomMemberListFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomMemberListFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomMemberListFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, which requires that the field is not private and is visible from
   * this package.
   */
  public static void injectMojoAnalytics(CustomMemberListFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
