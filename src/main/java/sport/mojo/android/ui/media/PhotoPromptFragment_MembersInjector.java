/*
 * Fills the injected fields of an existing PhotoPromptFragment: injectMembers first sets the
 * analytics field declared on the base fragment through BaseFragment_MembersInjector, then sets
 * the fragment's own errorUtils field, resolving each provider anew on every call.
 */
package sport.mojo.android.ui.media;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class PhotoPromptFragment_MembersInjector implements MembersInjector<PhotoPromptFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public PhotoPromptFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<PhotoPromptFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new PhotoPromptFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(PhotoPromptFragment instance) {
    // The base-class field is set first, keeping superclass-before-subclass order.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(PhotoPromptFragment instance, ErrorUtils errorUtils) {
    // Direct field assignment, so errorUtils must not be private in PhotoPromptFragment.
    instance.errorUtils = errorUtils;
  }
}
