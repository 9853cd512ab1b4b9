/*
 * Supplies KeyModule's view-model key string to Dagger through one shared factory instance. It
 * rejects a null result from the provides method.
 */
package sport.mojo.android.ui.event.livestream.clip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveStreamClipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveStreamClipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveStreamClipViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, relying
   * on the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final LiveStreamClipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveStreamClipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
