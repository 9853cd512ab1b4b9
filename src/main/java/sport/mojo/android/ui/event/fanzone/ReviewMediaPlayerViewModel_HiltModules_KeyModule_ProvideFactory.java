/*
 * Wraps KeyModule.provide as a Dagger Factory of String, returning the ReviewMediaPlayerViewModel
 * key through one shared, lazily built factory object.
 */
package sport.mojo.android.ui.event.fanzone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so the failure surfaces at
    // this call rather than later.
    return Preconditions.checkNotNullFromProvides(ReviewMediaPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single factory is built when create first loads the holder class.
   */
  private static final class InstanceHolder {
    private static final ReviewMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewMediaPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
