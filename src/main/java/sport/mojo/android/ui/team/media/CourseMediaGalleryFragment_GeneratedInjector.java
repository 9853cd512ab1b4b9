/*
 * Declares the one method a component uses to inject a CourseMediaGalleryFragment.
 */
package sport.mojo.android.ui.team.media;

public interface CourseMediaGalleryFragment_GeneratedInjector {
  void injectCourseMediaGalleryFragment(CourseMediaGalleryFragment courseMediaGalleryFragment);
}
