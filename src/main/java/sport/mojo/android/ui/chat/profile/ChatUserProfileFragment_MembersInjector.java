/*
 * Injects two dependencies into a ChatUserProfileFragment, each from its own Provider held since
 * construction. The analytics value is assigned through the static setter in
 * BaseBottomSheetDialogFragment_MembersInjector. errorUtils is assigned by this class's own
 * setter. Both providers are queried on each injectMembers call.
 */
package sport.mojo.android.ui.chat.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class ChatUserProfileFragment_MembersInjector implements MembersInjector<ChatUserProfileFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public ChatUserProfileFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<ChatUserProfileFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new ChatUserProfileFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(ChatUserProfileFragment instance) {
    // The analytics field is written by another injector's setter, so that assignment is defined
    // in BaseBottomSheetDialogFragment_MembersInjector, not here. It runs before errorUtils is
    // set.
    BaseBottomSheetDialogFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(ChatUserProfileFragment instance, ErrorUtils errorUtils) {
    // A direct field write, so errorUtils must be reachable from this package. Code that already
    // holds an ErrorUtils can call this setter without a provider.
    instance.errorUtils = errorUtils;
  }
}
