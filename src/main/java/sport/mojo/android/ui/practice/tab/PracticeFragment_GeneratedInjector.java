/*
 * Declares the one method Hilt calls to inject PracticeFragment's dependencies.
 */
package sport.mojo.android.ui.practice.tab;

public interface PracticeFragment_GeneratedInjector {
  void injectPracticeFragment(PracticeFragment practiceFragment);
}
