/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. The class holds no state, so create
 * always returns one shared instance, which the holder class builds lazily on first use.
 */
package sport.mojo.android.ui.athome.browse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtHomeMaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtHomeMaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AtHomeMaterialFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AtHomeMaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtHomeMaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
