/*
 * Fills a StoreFragment's injected fields from two providers: the analytics instance goes through
 * the base fragment's injector, and the error helper is assigned straight to the fragment's
 * errorUtils field. Each injectMembers call asks both providers for a value again, so the
 * providers decide whether instances are shared.
 */
package sport.mojo.android.ui.player.card.store.front;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public StoreFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<StoreFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new StoreFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // The analytics field is set through the base fragment's injector rather than assigned here.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(StoreFragment instance, ErrorUtils errorUtils) {
    // Writing the field directly from this class requires errorUtils to be visible within the
    // package.
    instance.errorUtils = errorUtils;
  }
}
