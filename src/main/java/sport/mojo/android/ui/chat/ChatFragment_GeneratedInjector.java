/*
 * Declares one method that injects dependencies into a given ChatFragment.
 */
package sport.mojo.android.ui.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
