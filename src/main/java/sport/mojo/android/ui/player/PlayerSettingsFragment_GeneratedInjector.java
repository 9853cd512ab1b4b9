/*
 * Declares the method through which Hilt's generated component injects dependencies into a
 * PlayerSettingsFragment.
 */
package sport.mojo.android.ui.player;

public interface PlayerSettingsFragment_GeneratedInjector {
  void injectPlayerSettingsFragment(PlayerSettingsFragment playerSettingsFragment);
}
