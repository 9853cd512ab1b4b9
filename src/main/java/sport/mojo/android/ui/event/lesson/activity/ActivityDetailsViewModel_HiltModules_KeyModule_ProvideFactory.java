/*
 * Wraps KeyModule.provide as a Dagger Factory of String, returning the ActivityDetailsViewModel
 * key through one shared, lazily built factory object.
 */
package sport.mojo.android.ui.event.lesson.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method gives null, so the error appears at
    // this call.
    return Preconditions.checkNotNullFromProvides(ActivityDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built once, on the first call to create, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
