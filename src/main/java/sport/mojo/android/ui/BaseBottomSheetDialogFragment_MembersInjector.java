/*
 * Sets the mojoAnalytics field of a BaseBottomSheetDialogFragment from a MojoAnalytics provider.
 * injectMembers reads the provider on every call and passes the value to the static
 * injectMojoAnalytics. That static method can also be called on its own to set the same field.
 */
package sport.mojo.android.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(BaseBottomSheetDialogFragment instance,
      MojoAnalytics mojoAnalytics) {
    // Assigns the field directly, so the field cannot be private and must be visible from this
    // package.
    instance.mojoAnalytics = mojoAnalytics;
  }
}
