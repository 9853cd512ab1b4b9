/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PlayerCardViewerFragment.
 */
package sport.mojo.android.ui.player.card;

public interface PlayerCardViewerFragment_GeneratedInjector {
  void injectPlayerCardViewerFragment(PlayerCardViewerFragment playerCardViewerFragment);
}
