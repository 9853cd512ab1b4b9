/*
 * Fills SignInFragment's injected fields after construction: injectMembers first sets the
 * analytics field declared on the base fragment through BaseFragment_MembersInjector, then sets
 * errorUtils through this class's own static helper.
 */
package sport.mojo.android.ui.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public SignInFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new SignInFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The base-class field is set first, so the parent's dependencies are in place before the
    // fragment's own.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(SignInFragment instance, ErrorUtils errorUtils) {
    // Plain field assignment, so errorUtils must not be private on SignInFragment.
    instance.errorUtils = errorUtils;
  }
}
