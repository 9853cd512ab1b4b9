/*
 * Fills the injected fields of a PlayerHomeFragment from two providers. The analytics value goes
 * in through the base fragment's own injector, and Moshi is assigned straight to the fragment's
 * field. Each injectMembers call asks both providers for a value, so whether instances are shared
 * across fragments depends on the providers passed to the constructor or create.
 */
package sport.mojo.android.ui.player.home;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.ui.BaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerHomeFragment_MembersInjector implements MembersInjector<PlayerHomeFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public PlayerHomeFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<PlayerHomeFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new PlayerHomeFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(PlayerHomeFragment instance) {
    // The inherited analytics field is filled through BaseFragment's injector before this class
    // sets its own field, so base members are in place first.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  // Being static, this can assign Moshi without building an injector, given a Moshi instance
  // directly.
  public static void injectMoshi(PlayerHomeFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
