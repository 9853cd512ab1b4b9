/*
 * Lets the dependency graph inject members into a SetActiveCourseFragment instance.
 */
package sport.mojo.android.ui.team.active;

public interface SetActiveCourseFragment_GeneratedInjector {
  void injectSetActiveCourseFragment(SetActiveCourseFragment setActiveCourseFragment);
}
