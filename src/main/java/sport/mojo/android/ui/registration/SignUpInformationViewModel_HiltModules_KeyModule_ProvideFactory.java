/*
 * Turns the SignUpInformationViewModel key module into an injectable Factory<String>, reused as
 * one instance because it holds no state.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check enforces the @Provides contract: a null from the module would throw
    // NullPointerException here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(SignUpInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
