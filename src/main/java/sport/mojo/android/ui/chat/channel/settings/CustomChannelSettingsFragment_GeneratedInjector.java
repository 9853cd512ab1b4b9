/*
 * Declares the method a generated component calls to inject a CustomChannelSettingsFragment.
 */
package sport.mojo.android.ui.chat.channel.settings;

public interface CustomChannelSettingsFragment_GeneratedInjector {
  void injectCustomChannelSettingsFragment(CustomChannelSettingsFragment customChannelSettingsFragment);
}
