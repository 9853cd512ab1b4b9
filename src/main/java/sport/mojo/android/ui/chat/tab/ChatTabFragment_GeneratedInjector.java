/*
 * Declares the hook through which a component fills in a ChatTabFragment's dependencies.
 */
package sport.mojo.android.ui.chat.tab;

public interface ChatTabFragment_GeneratedInjector {
  void injectChatTabFragment(ChatTabFragment chatTabFragment);
}
