/*
 * Declares the one method Hilt calls to inject PracticeSetupFragment's dependencies.
 */
package sport.mojo.android.ui.practice.setup;

public interface PracticeSetupFragment_GeneratedInjector {
  void injectPracticeSetupFragment(PracticeSetupFragment practiceSetupFragment);
}
