/*
 * Declares the one method a dependency-injection component uses to fill
 * PackPurchaseConfirmationFragment's injected members.
 */
package sport.mojo.android.ui.player.card.store.confirmation;

public interface PackPurchaseConfirmationFragment_GeneratedInjector {
  void injectPackPurchaseConfirmationFragment(
      PackPurchaseConfirmationFragment packPurchaseConfirmationFragment);
}
