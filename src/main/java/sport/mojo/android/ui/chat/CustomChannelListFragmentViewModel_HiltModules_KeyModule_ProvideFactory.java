/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide, and throws if
 * that result is null. create() returns one shared instance held in a holder class.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomChannelListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomChannelListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomChannelListFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is loaded on the first create() call, so the single instance is built lazily by JVM
  // class initialization.
  private static final class InstanceHolder {
    private static final CustomChannelListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomChannelListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
