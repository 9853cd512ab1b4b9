/*
 * Declares the Hilt member-injection method that fills LessonTemplateDetailsFragment's
 * dependencies.
 */
package sport.mojo.android.ui.practice.template;

public interface LessonTemplateDetailsFragment_GeneratedInjector {
  void injectLessonTemplateDetailsFragment(LessonTemplateDetailsFragment lessonTemplateDetailsFragment);
}
