/*
 * Fills the profile fragment's injectable fields from two providers. injectMembers asks each
 * provider for a value on every call and writes both into the fragment. The analytics value goes
 * through the base fragment's injector, and the error utility is set directly. The static
 * injectErrorUtils lets other code set just that one field without building an injector.
 */
package sport.mojo.android.ui.team.roster.profile.user;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class UserCourseMemberProfileFragment_MembersInjector implements MembersInjector<UserCourseMemberProfileFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public UserCourseMemberProfileFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<UserCourseMemberProfileFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new UserCourseMemberProfileFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(UserCourseMemberProfileFragment instance) {
    // The base-class field is set before the subclass's own field, so inherited injection finishes
    // first.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(UserCourseMemberProfileFragment instance,
      ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
