/*
 * Exposes the CustomInviteChannelViewModel key string as a Factory<String>, delegating to
 * KeyModule.provide and rejecting a null return.
 */
package sport.mojo.android.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomInviteChannelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomInviteChannelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomInviteChannelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is built only when create() first reads it, because Java initializes a
   * class on first access.
   */
  private static final class InstanceHolder {
    private static final CustomInviteChannelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomInviteChannelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
