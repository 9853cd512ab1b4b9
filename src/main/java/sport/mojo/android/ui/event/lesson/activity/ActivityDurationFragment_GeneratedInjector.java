/*
 * Declares one method that passes an ActivityDurationFragment to the implementing component for
 * member injection.
 */
package sport.mojo.android.ui.event.lesson.activity;

public interface ActivityDurationFragment_GeneratedInjector {
  void injectActivityDurationFragment(ActivityDurationFragment activityDurationFragment);
}
