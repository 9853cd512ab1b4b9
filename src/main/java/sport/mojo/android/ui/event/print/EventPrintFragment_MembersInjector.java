/*
 * Fills an EventPrintFragment's injected fields from a MojoAnalytics provider and an ErrorUtils
 * provider. The analytics field belongs to the base fragment, so that class's injector helper sets
 * it, and only errorUtils is written here. Providers are queried on every injectMembers call, so
 * their scoping decides whether fragments share instances.
 */
package sport.mojo.android.ui.event.print;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class EventPrintFragment_MembersInjector implements MembersInjector<EventPrintFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public EventPrintFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<EventPrintFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new EventPrintFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(EventPrintFragment instance) {
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  /**
   * Writes the field directly and without a null check, so the field cannot be private in
   * EventPrintFragment.
   */
  public static void injectErrorUtils(EventPrintFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
