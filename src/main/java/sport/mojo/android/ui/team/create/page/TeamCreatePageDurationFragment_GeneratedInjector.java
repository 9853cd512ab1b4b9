/*
 * Declares the entry point that injects a given TeamCreatePageDurationFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageDurationFragment_GeneratedInjector {
  void injectTeamCreatePageDurationFragment(
      TeamCreatePageDurationFragment teamCreatePageDurationFragment);
}
