/*
 * Supplies the view-model key string from KeyModule.provide and throws if that call returns null.
 * create hands out one shared factory instance, which is built lazily when the holder class is
 * first loaded.
 */
package sport.mojo.android.ui.player.card.store.insufficient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreInsufficientCurrencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreInsufficientCurrencyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreInsufficientCurrencyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates INSTANCE once, on first access, without explicit
     * locking.
     */
    private static final StoreInsufficientCurrencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreInsufficientCurrencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
