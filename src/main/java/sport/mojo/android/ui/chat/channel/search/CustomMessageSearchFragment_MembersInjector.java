/*
 * Sets the mojoAnalytics field of a CustomMessageSearchFragment. The value comes from a Provider
 * that is held at construction. injectMembers fetches one value and passes it to the static
 * setter, and callers that already hold a MojoAnalytics can use that setter directly.
 */
package sport.mojo.android.ui.chat.channel.search;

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
    // get() runs on every injection, so whether fragments share one MojoAnalytics depends on the
    // provider's scope.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(CustomMessageSearchFragment instance,
      MojoAnalytics mojoAnalytics) {
    // The field is written directly, so it cannot be private.
    instance.mojoAnalytics = mojoAnalytics;
  }
}
