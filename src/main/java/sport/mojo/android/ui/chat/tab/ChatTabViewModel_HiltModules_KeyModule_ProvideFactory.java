/*
 * Supplies the ChatTabViewModel key string as a Factory. create() returns one shared instance held
 * in a nested class, so that instance is built lazily on first use. provide() throws if the module
 * method ever returns null.
 */
package sport.mojo.android.ui.chat.tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
