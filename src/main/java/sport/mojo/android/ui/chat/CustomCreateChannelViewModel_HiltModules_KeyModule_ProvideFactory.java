/*
 * Supplies the CustomCreateChannelViewModel key string to Dagger as a Factory<String>, calling
 * KeyModule.provide and rejecting a null result.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomCreateChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomCreateChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomCreateChannelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the single shared factory is created when create() first touches this class, as
   * Java initializes a class on first use.
   */
  private static final class InstanceHolder {
    private static final CustomCreateChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomCreateChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
