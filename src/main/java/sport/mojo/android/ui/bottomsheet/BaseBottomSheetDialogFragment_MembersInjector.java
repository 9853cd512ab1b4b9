/*
 * Sets the analytics field on a bottom sheet fragment, either through injectMembers, which pulls a
 * value from the stored provider, or through the static setter, which takes a value already in
 * hand.
 */
package sport.mojo.android.ui.bottomsheet;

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
    // The provider is asked again on each call, so whether fragments share one analytics object
    // depends on how that provider is scoped.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(BaseBottomSheetDialogFragment instance,
      MojoAnalytics mojoAnalytics) {
    // This is a direct field write, so the field must be visible from this package.
    instance.mojoAnalytics = mojoAnalytics;
  }
}
