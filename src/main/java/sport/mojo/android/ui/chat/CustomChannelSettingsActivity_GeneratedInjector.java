/*
 * Declares one method that injects dependencies into a given CustomChannelSettingsActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomChannelSettingsActivity_GeneratedInjector {
  void injectCustomChannelSettingsActivity(
      CustomChannelSettingsActivity customChannelSettingsActivity);
}
