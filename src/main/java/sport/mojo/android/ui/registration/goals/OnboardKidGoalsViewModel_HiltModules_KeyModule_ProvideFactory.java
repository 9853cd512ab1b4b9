/*
 * Provides the OnboardKidGoalsViewModel key string through a lazily created shared factory. Both
 * get and the static provide delegate to KeyModule.provide, and checkNotNullFromProvides rejects a
 * null result with an exception.
 */
package sport.mojo.android.ui.registration.goals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardKidGoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardKidGoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardKidGoalsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardKidGoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardKidGoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
