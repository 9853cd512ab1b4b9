/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's key string. create always
 * returns the same shared instance, and get and provide both yield the same constant name.
 */
package sport.mojo.android.ui.registration.valueprops;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardValuePropsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardValuePropsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key would fail
    // at injection time instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(OnboardValuePropsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardValuePropsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardValuePropsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
