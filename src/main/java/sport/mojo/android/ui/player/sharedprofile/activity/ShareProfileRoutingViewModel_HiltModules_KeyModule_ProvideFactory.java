/*
 * Exposes KeyModule.provide as a Factory of String and routes the result through
 * checkNotNullFromProvides, so a null from that @Provides method fails at once.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareProfileRoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareProfileRoutingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareProfileRoutingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no fields, so the holder builds one instance lazily and create returns it on
   * every call.
   */
  private static final class InstanceHolder {
    private static final ShareProfileRoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareProfileRoutingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
