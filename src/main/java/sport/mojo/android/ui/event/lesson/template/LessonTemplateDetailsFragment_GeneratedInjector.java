/*
 * Declares the hook Hilt calls to inject dependencies into a LessonTemplateDetailsFragment.
 */
package sport.mojo.android.ui.event.lesson.template;

public interface LessonTemplateDetailsFragment_GeneratedInjector {
  void injectLessonTemplateDetailsFragment(
      LessonTemplateDetailsFragment lessonTemplateDetailsFragment);
}
