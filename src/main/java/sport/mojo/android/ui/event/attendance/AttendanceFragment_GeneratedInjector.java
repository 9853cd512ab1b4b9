/*
 * Declares the single hook through which an AttendanceFragment receives its injected members.
 */
package sport.mojo.android.ui.event.attendance;

public interface AttendanceFragment_GeneratedInjector {
  void injectAttendanceFragment(AttendanceFragment attendanceFragment);
}
