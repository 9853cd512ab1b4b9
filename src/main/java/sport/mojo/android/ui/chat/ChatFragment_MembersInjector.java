/*
 * Fills a ChatFragment's injectable fields from four providers kept since construction. Each
 * injectMembers call pulls one value from each provider. The analytics and unread-count values go
 * to the base fragment injectors' static setters, and this class's own static setters then set
 * errorParser and moshi. Those setters can also be called directly with values already at hand,
 * which skips the providers.
 */
package sport.mojo.android.ui.chat;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.chat.UnreadMessageCountManager;
import sport.mojo.android.http.error.ErrorParser;
import sport.mojo.android.ui.BaseFragment_MembersInjector;
import sport.mojo.android.ui.BaseTopLevelDestinationFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<Moshi> moshiProvider;

  public ChatFragment_MembersInjector(Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<ErrorParser> errorParserProvider, Provider<Moshi> moshiProvider) {
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.unreadMessageCountManagerProvider = unreadMessageCountManagerProvider;
    this.errorParserProvider = errorParserProvider;
    this.moshiProvider = moshiProvider;
  }

  // Only stores the providers and does not call them, so nothing is fetched until injectMembers
  // runs.
  public static MembersInjector<ChatFragment> create(
      Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UnreadMessageCountManager> unreadMessageCountManagerProvider,
      Provider<ErrorParser> errorParserProvider, Provider<Moshi> moshiProvider) {
    return new ChatFragment_MembersInjector(mojoAnalyticsProvider, unreadMessageCountManagerProvider, errorParserProvider, moshiProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Fields declared on the base fragment types are set through those types' injectors rather
    // than directly here.
    BaseFragment_MembersInjector.injectMojoAnalytics(instance, mojoAnalyticsProvider.get());
    BaseTopLevelDestinationFragment_MembersInjector.injectUnreadMessageCountManager(instance, unreadMessageCountManagerProvider.get());
    injectErrorParser(instance, errorParserProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  // Plain field write with no null check, so a null errorParser is stored as is.
  public static void injectErrorParser(ChatFragment instance, ErrorParser errorParser) {
    instance.errorParser = errorParser;
  }

  public static void injectMoshi(ChatFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
