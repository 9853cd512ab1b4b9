/*
 * Exposes the single method through which Dagger injects dependencies into an
 * ActivityCreateFragment.
 */
package sport.mojo.android.ui.practice.activity;

public interface ActivityCreateFragment_GeneratedInjector {
  void injectActivityCreateFragment(ActivityCreateFragment activityCreateFragment);
}
