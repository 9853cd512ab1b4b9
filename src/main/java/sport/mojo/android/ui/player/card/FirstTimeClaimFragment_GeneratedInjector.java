/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * FirstTimeClaimFragment.
 */
package sport.mojo.android.ui.player.card;

public interface FirstTimeClaimFragment_GeneratedInjector {
  void injectFirstTimeClaimFragment(FirstTimeClaimFragment firstTimeClaimFragment);
}
