/*
 * Declares the hook that injects dependencies into a CustomInviteChannelFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomInviteChannelFragment_GeneratedInjector {
  void injectCustomInviteChannelFragment(
      CustomInviteChannelFragment customInviteChannelFragment);
}
