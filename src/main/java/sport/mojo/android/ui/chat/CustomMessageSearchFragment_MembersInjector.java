/*
 * Injects a MojoAnalytics into the mojoAnalytics field of a CustomMessageSearchFragment. The
 * injector stores one provider, and injectMembers reads it on each call and assigns the result
 * through the static injectMojoAnalytics.
 */
package sport.mojo.android.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomMessageSearchFragment_MembersInjector implements MembersInjector<CustomMessageSearchFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomMessageSearchFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<CustomMessageSearchFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomMessageSearchFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomMessageSearchFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * Writes straight to the field, so the field must not be private and must stay accessible from
   * this package.
   */
  public static void injectMojoAnalytics(CustomMessageSearchFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
