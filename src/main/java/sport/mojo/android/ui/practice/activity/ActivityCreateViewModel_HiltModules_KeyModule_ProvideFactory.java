/*
 * Supplies the ActivityCreateViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package sport.mojo.android.ui.practice.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned; the holder class creates it
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ActivityCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
