/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PlayerCardRevealFragment.
 */
package sport.mojo.android.ui.player.card;

public interface PlayerCardRevealFragment_GeneratedInjector {
  void injectPlayerCardRevealFragment(PlayerCardRevealFragment playerCardRevealFragment);
}
