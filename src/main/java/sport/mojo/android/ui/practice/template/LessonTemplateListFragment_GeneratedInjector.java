/*
 * Declares the Hilt member-injection method that fills LessonTemplateListFragment's dependencies.
 */
package sport.mojo.android.ui.practice.template;

public interface LessonTemplateListFragment_GeneratedInjector {
  void injectLessonTemplateListFragment(LessonTemplateListFragment lessonTemplateListFragment);
}
