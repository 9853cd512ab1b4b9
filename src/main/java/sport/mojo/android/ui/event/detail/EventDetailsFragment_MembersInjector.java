/*
 * Fills an EventDetailsFragment's injected fields from three providers. Analytics is set through
 * the base fragment's injector, while Moshi and ErrorUtils are written straight into the
 * fragment's fields. injectMembers calls get() on each provider once per injection, so the
 * providers decide whether instances are shared.
 */
package sport.mojo.android.ui.event.detail;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public EventDetailsFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<EventDetailsFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    return new EventDetailsFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    // The base-class field is set before the fragment's own fields, and each static helper can
    // also set one field on its own.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  // Direct field assignment from this class means the field cannot be private in
  // EventDetailsFragment.
  public static void injectMoshi(EventDetailsFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectErrorUtils(EventDetailsFragment instance, ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
