/*
 * Exposes KeyModule's PracticeEditViewModel key string as a Dagger Factory. create hands back one
 * shared instance, and provide wraps the module call in checkNotNullFromProvides so a null return
 * fails at once.
 */
package sport.mojo.android.ui.practice.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticeEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticeEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PracticeEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create first reads it, and the JVM's class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PracticeEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticeEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
