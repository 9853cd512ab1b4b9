/*
 * Declares the hook that injects dependencies into a CustomMemberListActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomMemberListActivity_GeneratedInjector {
  void injectCustomMemberListActivity(CustomMemberListActivity customMemberListActivity);
}
