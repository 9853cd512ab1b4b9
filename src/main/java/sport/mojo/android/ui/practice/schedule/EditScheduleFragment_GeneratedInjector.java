/*
 * Declares the method Hilt's component calls to inject dependencies into an EditScheduleFragment.
 */
package sport.mojo.android.ui.practice.schedule;

public interface EditScheduleFragment_GeneratedInjector {
  void injectEditScheduleFragment(EditScheduleFragment editScheduleFragment);
}
