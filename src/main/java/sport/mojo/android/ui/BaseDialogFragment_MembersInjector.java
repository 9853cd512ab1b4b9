/*
 * Sets the mojoAnalytics field of a BaseDialogFragment once the fragment exists. injectMembers
 * asks the provider for a value each time it is called.
 */
package sport.mojo.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public BaseDialogFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new BaseDialogFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  /**
   * Writes the field straight from this class, so the field must not be private. The static form
   * lets callers that already hold an analytics object set it without a provider.
   */
  public static void injectMojoAnalytics(BaseDialogFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
