/*
 * Supplies VerifyAccountViewModel's key string through one shared factory instance. get and
 * provide both read KeyModule.provide, and checkNotNullFromProvides throws if that method ever
 * returns null.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, and the JVM's class initialization
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
