/*
 * Declares the entry point that injects a given TeamCreatePageAddMySport instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageAddMySport_GeneratedInjector {
  void injectTeamCreatePageAddMySport(
      TeamCreatePageAddMySport teamCreatePageAddMySport);
}
