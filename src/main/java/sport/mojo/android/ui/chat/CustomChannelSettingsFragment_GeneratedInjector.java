/*
 * Declares one method that injects dependencies into a given CustomChannelSettingsFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomChannelSettingsFragment_GeneratedInjector {
  void injectCustomChannelSettingsFragment(
      CustomChannelSettingsFragment customChannelSettingsFragment);
}
