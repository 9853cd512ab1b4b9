/*
 * Fills the Moshi and analytics fields of a CustomChannelFragment. injectMembers asks each stored
 * provider for a value and hands it to a static setter. Those setters can also be called directly
 * with values already in hand.
 */
package sport.mojo.android.ui.chat.channel;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomChannelFragment_MembersInjector implements MembersInjector<CustomChannelFragment> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomChannelFragment_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.moshiProvider = moshiProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<CustomChannelFragment> create(Provider<Moshi> moshiProvider,
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomChannelFragment_MembersInjector(moshiProvider, mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomChannelFragment instance) {
    // Moshi is set before analytics, and each provider is queried once per injectMembers call.
    injectMoshi(instance, moshiProvider.get());
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMoshi(CustomChannelFragment instance, Moshi moshi) {
    // This is a plain field assignment with no null check, so the field must be reachable from
    // this package.
    instance.moshi = moshi;
  }

  public static void injectMojoAnalytics(CustomChannelFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }
}
