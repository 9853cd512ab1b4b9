/*
 * Supplies the AtHomeCategoryViewModel key string to Dagger. It delegates to KeyModule.provide,
 * rejects a null result, and exposes one lazily created factory.
 */
package sport.mojo.android.ui.athome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtHomeCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtHomeCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, which creates the singleton once without
    // synchronisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returned null. It returns a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(AtHomeCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AtHomeCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtHomeCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
