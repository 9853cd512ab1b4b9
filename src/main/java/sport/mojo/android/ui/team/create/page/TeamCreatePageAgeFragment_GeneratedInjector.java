/*
 * Declares the entry point that injects a given TeamCreatePageAgeFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageAgeFragment_GeneratedInjector {
  void injectTeamCreatePageAgeFragment(TeamCreatePageAgeFragment teamCreatePageAgeFragment);
}
