/*
 * Declares one method that injects dependencies into a given CustomChannelActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomChannelActivity_GeneratedInjector {
  void injectCustomChannelActivity(CustomChannelActivity customChannelActivity);
}
