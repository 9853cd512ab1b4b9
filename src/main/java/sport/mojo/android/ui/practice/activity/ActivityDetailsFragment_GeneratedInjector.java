/*
 * Declares the method Dagger uses to inject dependencies into an ActivityDetailsFragment.
 */
package sport.mojo.android.ui.practice.activity;

public interface ActivityDetailsFragment_GeneratedInjector {
  void injectActivityDetailsFragment(ActivityDetailsFragment activityDetailsFragment);
}
