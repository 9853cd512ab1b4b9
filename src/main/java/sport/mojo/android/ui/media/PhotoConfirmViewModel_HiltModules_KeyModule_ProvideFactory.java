/*
 * Exposes the PhotoConfirmViewModel key string as a Factory; provide() forwards to
 * KeyModule.provide() and throws NullPointerException if that returns null.
 */
package sport.mojo.android.ui.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoConfirmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create() call, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PhotoConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
