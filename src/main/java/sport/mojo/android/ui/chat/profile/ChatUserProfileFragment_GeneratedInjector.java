/*
 * Declares the method a generated component calls to inject a ChatUserProfileFragment.
 */
package sport.mojo.android.ui.chat.profile;

public interface ChatUserProfileFragment_GeneratedInjector {
  void injectChatUserProfileFragment(ChatUserProfileFragment chatUserProfileFragment);
}
