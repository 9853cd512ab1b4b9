/*
 * Sets the mojoAnalytics field of a CustomChannelPushSettingFragment. The Provider given at
 * construction is asked for one value per injectMembers call, and that value goes to the static
 * setter. Code that already holds a MojoAnalytics can call the setter without building an
 * injector.
 */
package sport.mojo.android.ui.chat.channel.settings.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;

public final class CustomChannelPushSettingFragment_MembersInjector implements MembersInjector<CustomChannelPushSettingFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  public CustomChannelPushSettingFragment_MembersInjector(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
  }

  public static MembersInjector<CustomChannelPushSettingFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider) {
    return new CustomChannelPushSettingFragment_MembersInjector(mojoAnalyticsProvider);
  }

  @Override
  public void injectMembers(CustomChannelPushSettingFragment instance) {
    // A fresh provider lookup happens on every injection; whether the instance is shared depends
    // on the provider's scope.
    injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
  }

  public static void injectMojoAnalytics(CustomChannelPushSettingFragment instance,
      MojoAnalytics mojoAnalytics) {
    // Assigns the field directly, so it must not be private.
    instance.mojoAnalytics = mojoAnalytics;
  }
}
