/*
 * Declares one method that fills a given CustomMemberListFragment's injected dependencies.
 */
package sport.mojo.android.ui.chat.channel.members;

public interface CustomMemberListFragment_GeneratedInjector {
  void injectCustomMemberListFragment(CustomMemberListFragment customMemberListFragment);
}
