/*
 * Declares the entry point Hilt uses to inject a CustomInviteUserFragment.
 */
package sport.mojo.android.ui.chat.channel.invite;

public interface CustomInviteUserFragment_GeneratedInjector {
  void injectCustomInviteUserFragment(CustomInviteUserFragment customInviteUserFragment);
}
