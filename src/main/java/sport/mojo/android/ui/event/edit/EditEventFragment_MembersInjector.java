/*
 * Fills an EditEventFragment's injected fields from two providers. The analytics field is set
 * through BaseFragment_MembersInjector, and errorUtils is assigned directly. The providers are
 * stored at construction, and each injectMembers call asks them again, so how long an injected
 * value lives depends on the providers.
 */
package sport.mojo.android.ui.event.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class EditEventFragment_MembersInjector implements MembersInjector<EditEventFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public EditEventFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  /**
   * Each call builds a new injector around the given providers. Unlike the factories for
   * dependency-free view models, there is no cached instance.
   */
  public static MembersInjector<EditEventFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new EditEventFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(EditEventFragment instance) {
    // Sets the base-class field by delegating to BaseFragment_MembersInjector, then sets this
    // class's own field.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  /**
   * Static so that other code can set the field without building an injector. It writes the
   * non-private errorUtils field as is, with no null check.
   */
  public static void injectErrorUtils(EditEventFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
