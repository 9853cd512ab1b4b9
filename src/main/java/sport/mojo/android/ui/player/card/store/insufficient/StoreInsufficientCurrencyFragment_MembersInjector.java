/*
 * Fills the injectable fields of a StoreInsufficientCurrencyFragment from two providers.
 * injectMembers first sets the analytics field declared on the bottom-sheet base class, through
 * that class's injector, and then sets the fragment's own errorUtils field. Both providers are
 * read on every call, so each injection receives whatever instance they supply at that moment.
 */
package sport.mojo.android.ui.player.card.store.insufficient;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.bottomsheet.BaseBottomSheetDialogFragment_MembersInjector;
import sport.mojo.android.util.error.ErrorUtils;

public final class StoreInsufficientCurrencyFragment_MembersInjector implements MembersInjector<StoreInsufficientCurrencyFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public StoreInsufficientCurrencyFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  public static MembersInjector<StoreInsufficientCurrencyFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new StoreInsufficientCurrencyFragment_MembersInjector(mojoAnalyticsProvider, errorUtilsProvider);
  }

  @Override
  public void injectMembers(StoreInsufficientCurrencyFragment instance) {
    // The base-class field is filled before the subclass field. The static injectErrorUtils can
    // also be called directly with a ready value.
    BaseBottomSheetDialogFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectErrorUtils(instance, errorUtilsProvider.get());
  }

  public static void injectErrorUtils(StoreInsufficientCurrencyFragment instance,
      ErrorUtils errorUtils) {
    instance.errorUtils = errorUtils;
  }
}
