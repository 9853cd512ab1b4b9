/*
 * Declares one method that fills a given ChatReactionFragment's injected dependencies.
 */
package sport.mojo.android.ui.chat.channel.reaction;

public interface ChatReactionFragment_GeneratedInjector {
  void injectChatReactionFragment(ChatReactionFragment chatReactionFragment);
}
