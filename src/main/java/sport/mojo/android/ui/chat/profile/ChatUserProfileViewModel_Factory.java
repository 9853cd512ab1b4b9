/*
 * Builds ChatUserProfileViewModel instances for dependency injection. Two providers are stored at
 * construction and queried on each get(), and their results go to newInstance. newInstance passes
 * them to the view model constructor in the same order. create is a static shortcut to the
 * constructor.
 */
package sport.mojo.android.ui.chat.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sport.mojo.android.data.repository.ChatRepository;

public final class ChatUserProfileViewModel_Factory implements Factory<ChatUserProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatUserProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatUserProfileViewModel get() {
    // Queries both providers again on every call, so each get() yields a new view model.
    return newInstance(savedStateHandleProvider.get(), chatRepositoryProvider.get());
  }

  public static ChatUserProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatUserProfileViewModel_Factory(savedStateHandleProvider, chatRepositoryProvider);
  }

  public static ChatUserProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatRepository chatRepository) {
    // Arguments must follow the ChatUserProfileViewModel constructor order. If that constructor
    // changes, this call must change with it.
    return new ChatUserProfileViewModel(savedStateHandle, chatRepository);
  }
}
