/*
 * Dagger factory for the class name string that KeyModule provides. create hands out one shared
 * instance, and provide delegates to KeyModule, passing the result through Dagger's null check for
 * provides methods.
 */
package sport.mojo.android.ui.chat.channel.reaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatReactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatReactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatReactionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE when this holder class is first used, so the single instance is
   * created lazily and without races.
   */
  private static final class InstanceHolder {
    private static final ChatReactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatReactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
