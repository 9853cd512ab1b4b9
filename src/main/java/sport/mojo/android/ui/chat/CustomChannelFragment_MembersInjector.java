/*
 * Fills a CustomChannelFragment's analytics and Moshi fields. injectMembers takes one value from
 * each of the two stored providers and assigns it through the static setters, analytics first.
 */
package sport.mojo.android.ui.chat;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelFragment_MembersInjector implements MembersInjector<CustomChannelFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public CustomChannelFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  // Providers are only stored here; nothing is fetched until injectMembers.
  public static MembersInjector<CustomChannelFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new CustomChannelFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(CustomChannelFragment instance) {
    // Each call gets new provider results, and binding scope decides whether these are new
    // objects.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMojoAnalytics(CustomChannelFragment instance,
      MojoAnalytics mojoAnalytics) {
    instance.mojoAnalytics = mojoAnalytics;
  }

  // Direct field write with no null check, so a null Moshi is stored as is.
  public static void injectMoshi(CustomChannelFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
