/*
 * Hands the player view model's key string to Dagger through a single shared factory. The string
 * is checked for null before it is returned.
 */
package sport.mojo.android.ui.event.livestream.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveStreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveStreamPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class, and so creates INSTANCE, only on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final LiveStreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
