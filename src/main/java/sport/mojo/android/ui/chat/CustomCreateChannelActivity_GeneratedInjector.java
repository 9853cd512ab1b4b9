/*
 * Declares one method that injects dependencies into a given CustomCreateChannelActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomCreateChannelActivity_GeneratedInjector {
  void injectCustomCreateChannelActivity(
      CustomCreateChannelActivity customCreateChannelActivity);
}
