/*
 * Declares the hook Hilt calls to inject dependencies into a GenerateLessonFragment.
 */
package sport.mojo.android.ui.event.lesson.generate;

public interface GenerateLessonFragment_GeneratedInjector {
  void injectGenerateLessonFragment(
      GenerateLessonFragment generateLessonFragment);
}
