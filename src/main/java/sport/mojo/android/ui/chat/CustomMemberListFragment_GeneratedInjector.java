/*
 * Declares the hook that injects dependencies into a CustomMemberListFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomMemberListFragment_GeneratedInjector {
  void injectCustomMemberListFragment(CustomMemberListFragment customMemberListFragment);
}
