/*
 * Supplies the ItemsDrawerViewModel key string as a Dagger Factory, sharing one instance kept in a
 * nested holder class.
 */
package sport.mojo.android.ui.player.card.editor.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemsDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemsDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module call in a null check that throws if it ever returned null.
    return Preconditions.checkNotNullFromProvides(ItemsDrawerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java initialises this class on first use, so create() builds the single instance lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ItemsDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemsDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
