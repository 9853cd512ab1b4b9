/*
 * Declares the hook through which a NextPracticePromptFragment receives its injected members.
 */
package sport.mojo.android.ui.practice.next;

public interface NextPracticePromptFragment_GeneratedInjector {
  void injectNextPracticePromptFragment(NextPracticePromptFragment nextPracticePromptFragment);
}
