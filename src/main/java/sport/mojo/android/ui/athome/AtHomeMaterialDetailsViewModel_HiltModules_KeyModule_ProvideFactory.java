/*
 * Provides the AtHomeMaterialDetailsViewModel key string to Dagger. It delegates to
 * KeyModule.provide, null-checks the result, and hands out one shared factory.
 */
package sport.mojo.android.ui.athome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtHomeMaterialDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AtHomeMaterialDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's single instance, which is created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result. The constant returned by KeyModule always
    // passes.
    return Preconditions.checkNotNullFromProvides(AtHomeMaterialDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AtHomeMaterialDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AtHomeMaterialDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
