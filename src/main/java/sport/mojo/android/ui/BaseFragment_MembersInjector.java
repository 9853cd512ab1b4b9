/*
 * Sets the mojoAnalytics field of a BaseFragment after construction. injectMembers reads the
 * provider anew on each call.
 */
package sport.mojo.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public BaseFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new BaseFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * BaseTabFragment_MembersInjector calls this static method to fill the field a BaseTabFragment
   * inherits, so changing its signature affects that class too.
   */
  public static void injectMojoAnalytics(BaseFragment instance, MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
