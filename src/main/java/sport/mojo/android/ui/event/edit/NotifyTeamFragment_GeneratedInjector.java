/*
 * Declares the method a Hilt component implements to inject a NotifyTeamFragment's fields.
 */
package sport.mojo.android.ui.event.edit;

public interface NotifyTeamFragment_GeneratedInjector {
  void injectNotifyTeamFragment(NotifyTeamFragment notifyTeamFragment);
}
