/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the ActivityCreateViewModel key,
 * served from one shared factory object.
 */
package sport.mojo.android.ui.event.lesson.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws here instead of letting
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(ActivityCreateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one instance is created lazily when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
