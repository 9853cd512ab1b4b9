/*
 * Hands Dagger the CustomChannelViewModel key string from KeyModule.provide and throws on a null
 * result, using one shared factory instance.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomChannelViewModel_HiltModules.KeyModule.provide());
  }

  // Class initialization of this holder builds the single instance lazily on the first create()
  // call.
  private static final class InstanceHolder {
    private static final CustomChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
