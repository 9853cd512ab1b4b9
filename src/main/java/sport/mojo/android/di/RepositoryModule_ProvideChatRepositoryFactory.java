/*
 * Supplies ChatRepository by calling RepositoryModule.provideChatRepository with a SignOutManager,
 * an ErrorUtils and a ChatService. All three come from providers. get() resolves all three on each
 * call, in that order, then passes them with the stored module to the static helper. The helper
 * rejects a null repository. No repository is kept, so each get() goes through the module again.
 */
package sport.mojo.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sport.mojo.android.api.service.ChatService;
import sport.mojo.android.data.repository.ChatRepository;
import sport.mojo.android.http.authentication.SignOutManager;
import sport.mojo.android.util.error.ErrorUtils;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;

  private final Provider<SignOutManager> signOutManagerProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<ChatService> chatServiceProvider;

  /**
   * Only stores the module and the three providers; a failing provider surfaces later, at the
   * first get().
   */
  public RepositoryModule_ProvideChatRepositoryFactory(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<ChatService> chatServiceProvider) {
    this.module = module;
    this.signOutManagerProvider = signOutManagerProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are resolved left to right: sign-out manager, error utils, then chat service.
    return provideChatRepository(
        module, signOutManagerProvider.get(), errorUtilsProvider.get(), chatServiceProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory that shares the given
   * providers.
   */
  public static RepositoryModule_ProvideChatRepositoryFactory create(
      RepositoryModule module, 
      Provider<SignOutManager> signOutManagerProvider, 
      Provider<ErrorUtils> errorUtilsProvider, 
      Provider<ChatService> chatServiceProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(
        module, signOutManagerProvider, errorUtilsProvider, chatServiceProvider);
  }

  public static ChatRepository provideChatRepository(
      RepositoryModule module, 
      SignOutManager signOutManager, 
      ErrorUtils errorUtils, 
      ChatService chatService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideChatRepository(signOutManager, errorUtils, chatService));
  }
}
