/*
 * Supplies the SignUpEmailPasswordViewModel key string through Dagger's Factory contract, with a
 * single shared factory instance and no fields.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpEmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpEmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each call invokes the module again, but the module returns a literal, so repeated calls
    // yield the same interned string.
    return Preconditions.checkNotNullFromProvides(SignUpEmailPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpEmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpEmailPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
