/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PackOpenFragment.
 */
package sport.mojo.android.ui.player.card;

public interface PackOpenFragment_GeneratedInjector {
  void injectPackOpenFragment(PackOpenFragment packOpenFragment);
}
