/*
 * Supplies KeyModule's key string to Dagger as a Factory of String, through one shared instance
 * that is created lazily.
 */
package sport.mojo.android.ui.practice.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PracticePrintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PracticePrintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder is first used, so the singleton is lazy and needs no
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null; because it returns a literal, the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(PracticePrintViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PracticePrintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PracticePrintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
