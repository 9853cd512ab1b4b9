/*
 * Fills the analytics and Moshi fields of a CustomMemberListFragment from two Dagger providers.
 * injectMembers resolves each provider once per call and assigns analytics first, then Moshi. The
 * static helpers can also set a single field directly.
 */
package sport.mojo.android.ui.chat.channel.members;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomMemberListFragment_MembersInjector implements MembersInjector<CustomMemberListFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public CustomMemberListFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CustomMemberListFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new CustomMemberListFragment_MembersInjector(mojoAnalyticsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(CustomMemberListFragment instance) {
    // Each injection asks the providers anew, so whether fragments share one instance depends on
    // how the providers are scoped.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  public static void injectMojoAnalytics(CustomMemberListFragment instance,
      MojoAnalytics mojoAnalytics) {
    // Writes the field directly, so the field cannot be private and is unset until injection runs.
    instance.mojoAnalytics = mojoAnalytics;
  }

  public static void injectMoshi(CustomMemberListFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
