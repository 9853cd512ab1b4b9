/*
 * Declares the entry point that injects a given TeamCreatePageFirstPracticeFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageFirstPracticeFragment_GeneratedInjector {
  void injectTeamCreatePageFirstPracticeFragment(
      TeamCreatePageFirstPracticeFragment teamCreatePageFirstPracticeFragment);
}
