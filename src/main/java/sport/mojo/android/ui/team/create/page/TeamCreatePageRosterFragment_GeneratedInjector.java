/*
 * Declares the entry point that injects a given TeamCreatePageRosterFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageRosterFragment_GeneratedInjector {
  void injectTeamCreatePageRosterFragment(
      TeamCreatePageRosterFragment teamCreatePageRosterFragment);
}
