/*
 * Declares the hook through which the dependency graph fills the injected members of an
 * ExternalSharedProfileSettingsFragment.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external;

public interface ExternalSharedProfileSettingsFragment_GeneratedInjector {
  void injectExternalSharedProfileSettingsFragment(
      ExternalSharedProfileSettingsFragment externalSharedProfileSettingsFragment);
}
