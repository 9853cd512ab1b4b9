/*
 * Declares the hook through which PracticeGenerateOptionsFragment receives its injected members.
 */
package sport.mojo.android.ui.practice.generate;

public interface PracticeGenerateOptionsFragment_GeneratedInjector {
  void injectPracticeGenerateOptionsFragment(PracticeGenerateOptionsFragment fragment);
}
