/*
 * Declares the hook a component uses to inject a StoreInsufficientCurrencyFragment.
 */
package sport.mojo.android.ui.player.card.store.insufficient;

public interface StoreInsufficientCurrencyFragment_GeneratedInjector {
  void injectStoreInsufficientCurrencyFragment(StoreInsufficientCurrencyFragment fragment);
}
