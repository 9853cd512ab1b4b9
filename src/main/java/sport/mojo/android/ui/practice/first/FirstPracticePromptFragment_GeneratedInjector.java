/*
 * Declares the hook through which FirstPracticePromptFragment receives its injected members.
 */
package sport.mojo.android.ui.practice.first;

public interface FirstPracticePromptFragment_GeneratedInjector {
  void injectFirstPracticePromptFragment(FirstPracticePromptFragment fragment);
}
