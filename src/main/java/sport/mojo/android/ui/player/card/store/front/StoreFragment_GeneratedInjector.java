/*
 * Declares the single hook a component uses to inject a StoreFragment.
 */
package sport.mojo.android.ui.player.card.store.front;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
