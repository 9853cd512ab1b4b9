/*
 * Declares the hook that injects dependencies into a CustomInviteChannelActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomInviteChannelActivity_GeneratedInjector {
  void injectCustomInviteChannelActivity(
      CustomInviteChannelActivity customInviteChannelActivity);
}
