/*
 * Declares the one method through which a component fills StoreItemDetailsFragment's injected
 * members.
 */
package sport.mojo.android.ui.player.card.store.details;

public interface StoreItemDetailsFragment_GeneratedInjector {
  void injectStoreItemDetailsFragment(StoreItemDetailsFragment storeItemDetailsFragment);
}
