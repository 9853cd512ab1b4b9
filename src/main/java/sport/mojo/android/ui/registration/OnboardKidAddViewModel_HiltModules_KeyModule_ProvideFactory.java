/*
 * Serves the OnboardKidAddViewModel key string as a Dagger Factory; get and the static provide
 * both delegate to the key module.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardKidAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardKidAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardKidAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the single factory until create first runs, through Java's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final OnboardKidAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardKidAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
