/*
 * Lets a Hilt component inject dependencies into a ScheduleFragment through this single method.
 */
package sport.mojo.android.ui.event.schedule;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
