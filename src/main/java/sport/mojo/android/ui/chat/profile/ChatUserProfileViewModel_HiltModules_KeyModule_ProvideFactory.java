/*
 * Serves the KeyModule key string as a Dagger factory through a single shared, stateless instance.
 */
package sport.mojo.android.ui.chat.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance that InstanceHolder initializes on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Checks the returned key for null, so a null key fails here rather than being added to the
    // set.
    return Preconditions.checkNotNullFromProvides(ChatUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
