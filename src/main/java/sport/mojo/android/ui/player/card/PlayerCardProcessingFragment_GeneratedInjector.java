/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PlayerCardProcessingFragment.
 */
package sport.mojo.android.ui.player.card;

public interface PlayerCardProcessingFragment_GeneratedInjector {
  void injectPlayerCardProcessingFragment(
      PlayerCardProcessingFragment playerCardProcessingFragment);
}
