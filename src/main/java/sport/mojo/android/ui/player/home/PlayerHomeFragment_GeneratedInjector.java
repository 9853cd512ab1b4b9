/*
 * Declares the one method through which Hilt injects members into a PlayerHomeFragment.
 */
package sport.mojo.android.ui.player.home;

public interface PlayerHomeFragment_GeneratedInjector {
  void injectPlayerHomeFragment(PlayerHomeFragment playerHomeFragment);
}
