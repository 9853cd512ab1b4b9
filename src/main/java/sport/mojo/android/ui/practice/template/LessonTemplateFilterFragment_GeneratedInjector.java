/*
 * Declares the Hilt member-injection method that fills LessonTemplateFilterFragment's
 * dependencies.
 */
package sport.mojo.android.ui.practice.template;

public interface LessonTemplateFilterFragment_GeneratedInjector {
  void injectLessonTemplateFilterFragment(LessonTemplateFilterFragment lessonTemplateFilterFragment);
}
