/*
 * Declares the method Dagger uses to inject dependencies into an ActivityDurationFragment.
 */
package sport.mojo.android.ui.practice.activity;

public interface ActivityDurationFragment_GeneratedInjector {
  void injectActivityDurationFragment(ActivityDurationFragment activityDurationFragment);
}
