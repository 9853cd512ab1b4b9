/*
 * Exposes KeyModule's ViewModel name as a Dagger Factory<String>; create always returns the same
 * lazily built instance.
 */
package sport.mojo.android.ui.player.card.store.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw rather than hand null to the key set.
    return Preconditions.checkNotNullFromProvides(StoreItemDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
