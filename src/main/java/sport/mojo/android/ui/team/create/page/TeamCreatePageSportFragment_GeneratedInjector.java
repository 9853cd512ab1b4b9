/*
 * Declares the entry point that injects a given TeamCreatePageSportFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageSportFragment_GeneratedInjector {
  void injectTeamCreatePageSportFragment(
      TeamCreatePageSportFragment teamCreatePageSportFragment);
}
