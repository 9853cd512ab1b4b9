/*
 * Declares the hook that fills the injected members of a SharedProfileSettingsFragment from the
 * dependency graph.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal;

public interface SharedProfileSettingsFragment_GeneratedInjector {
  void injectSharedProfileSettingsFragment(
      SharedProfileSettingsFragment sharedProfileSettingsFragment);
}
