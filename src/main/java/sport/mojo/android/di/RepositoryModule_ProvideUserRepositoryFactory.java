/*
 * Creates a UserRepository from twelve dependencies: a sign-out manager, error utilities, a user
 * service, an analytics object and eight data stores for user data, access and refresh tokens,
 * announcements, invite prompts, sent invites, live-stream surveys and shared profiles. The
 * factory stores one provider per dependency and, on each get(), resolves all of them and hands
 * them to RepositoryModule.provideUserRepository. The static create builds the factory from
 * providers, while the static provideUserRepository skips the providers and takes resolved values.
 * Both routes check the module's result for null.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.analytics.MojoAnalytics;
import sport.mojo.android.api.service.UserService;
import sport.mojo.android.data.local.datastore.AccessTokenDataStore;
import sport.mojo.android.data.local.datastore.AnnouncementDataStore;
import sport.mojo.android.data.local.datastore.InvitePromptDataStore;
import sport.mojo.android.data.local.datastore.InviteSentDataStore;
import sport.mojo.android.data.local.datastore.LiveStreamSurveyDataStore;
import sport.mojo.android.data.local.datastore.RefreshTokenDataStore;
import sport.mojo.android.data.local.datastore.SharedProfileDataStore;
import sport.mojo.android.data.local.datastore.UserDataStore;
import sport.mojo.android.data.repository.UserRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Module whose provideUserRepository does the real construction; this class only gathers its
   * arguments.
   */
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<MojoAnalytics> mojoAnalyticsProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<AccessTokenDataStore> accessTokenDataStoreProvider;

  private final Provider<RefreshTokenDataStore> refreshTokenDataStoreProvider;

  private final Provider<AnnouncementDataStore> announcementDataStoreProvider;

  private final Provider<InvitePromptDataStore> invitePromptDataStoreProvider;

  private final Provider<InviteSentDataStore> inviteSentDataStoreProvider;

  private final Provider<LiveStreamSurveyDataStore> liveStreamSurveyDataStoreProvider;

  private final Provider<SharedProfileDataStore> sharedProfileDataStoreProvider;

  /**
   * Providers are stored without being called, so building the factory creates none of the twelve
   * dependencies; they are resolved only when get() runs.
   */
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<UserService> userServiceProvider, Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AccessTokenDataStore> accessTokenDataStoreProvider,
      Provider<RefreshTokenDataStore> refreshTokenDataStoreProvider,
      Provider<AnnouncementDataStore> announcementDataStoreProvider,
      Provider<InvitePromptDataStore> invitePromptDataStoreProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider,
      Provider<LiveStreamSurveyDataStore> liveStreamSurveyDataStoreProvider,
      Provider<SharedProfileDataStore> sharedProfileDataStoreProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.userServiceProvider = userServiceProvider;
    this.mojoAnalyticsProvider = mojoAnalyticsProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.accessTokenDataStoreProvider = accessTokenDataStoreProvider;
    this.refreshTokenDataStoreProvider = refreshTokenDataStoreProvider;
    this.announcementDataStoreProvider = announcementDataStoreProvider;
    this.invitePromptDataStoreProvider = invitePromptDataStoreProvider;
    this.inviteSentDataStoreProvider = inviteSentDataStoreProvider;
    this.liveStreamSurveyDataStoreProvider = liveStreamSurveyDataStoreProvider;
    this.sharedProfileDataStoreProvider = sharedProfileDataStoreProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions
        .checkNotNullFromProvides(module.provideUserRepository(signOutManagerProvider.get(), errorUtilsProvider.get(), userServiceProvider.get(), mojoAnalyticsProvider.get(), userDataStoreProvider.get(), accessTokenDataStoreProvider.get(), refreshTokenDataStoreProvider.get(), announcementDataStoreProvider.get(), invitePromptDataStoreProvider.get(), inviteSentDataStoreProvider.get(), liveStreamSurveyDataStoreProvider.get(), sharedProfileDataStoreProvider.get()));
  }

  /**
   * The parameter list mirrors the constructor exactly, so adding a dependency means updating the
   * fields, the constructor, this method, get() and the static helper together.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<SignOutManager> signOutManagerProvider, Provider<ErrorUtils> errorUtilsProvider,
      Provider<UserService> userServiceProvider, Provider<MojoAnalytics> mojoAnalyticsProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<AccessTokenDataStore> accessTokenDataStoreProvider,
      Provider<RefreshTokenDataStore> refreshTokenDataStoreProvider,
      Provider<AnnouncementDataStore> announcementDataStoreProvider,
      Provider<InvitePromptDataStore> invitePromptDataStoreProvider,
      Provider<InviteSentDataStore> inviteSentDataStoreProvider,
      Provider<LiveStreamSurveyDataStore> liveStreamSurveyDataStoreProvider,
      Provider<SharedProfileDataStore> sharedProfileDataStoreProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, signOutManagerProvider, errorUtilsProvider, userServiceProvider, mojoAnalyticsProvider, userDataStoreProvider, accessTokenDataStoreProvider, refreshTokenDataStoreProvider, announcementDataStoreProvider, invitePromptDataStoreProvider, inviteSentDataStoreProvider, liveStreamSurveyDataStoreProvider, sharedProfileDataStoreProvider);
  }

  /**
   * For callers that already hold every dependency: no provider is involved, so nothing is
   * resolved here, and the same null check guards the module's result.
   */
  public static UserRepository provideUserRepository(RepositoryModule module,
      SignOutManager signOutManager, ErrorUtils errorUtils, UserService userService,
      MojoAnalytics mojoAnalytics, UserDataStore userDataStore,
      AccessTokenDataStore accessTokenDataStore, RefreshTokenDataStore refreshTokenDataStore,
      AnnouncementDataStore announcementDataStore, InvitePromptDataStore invitePromptDataStore,
      InviteSentDataStore inviteSentDataStore, LiveStreamSurveyDataStore liveStreamSurveyDataStore,
      SharedProfileDataStore sharedProfileDataStore) {
    return Preconditions
        .checkNotNullFromProvides(module.provideUserRepository(signOutManager, errorUtils, userService, mojoAnalytics, userDataStore, accessTokenDataStore, refreshTokenDataStore, announcementDataStore, invitePromptDataStore, inviteSentDataStore, liveStreamSurveyDataStore, sharedProfileDataStore));
  }
}
