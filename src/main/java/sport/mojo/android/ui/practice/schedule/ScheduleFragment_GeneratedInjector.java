/*
 * Declares the method Hilt's component calls to inject dependencies into a ScheduleFragment.
 */
package sport.mojo.android.ui.practice.schedule;

public interface ScheduleFragment_GeneratedInjector {
  void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
