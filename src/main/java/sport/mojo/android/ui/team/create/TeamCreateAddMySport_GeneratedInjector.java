/*
 * Lets the dependency graph inject members into a TeamCreateAddMySport instance.
 */
package sport.mojo.android.ui.team.create;

public interface TeamCreateAddMySport_GeneratedInjector {
  void injectTeamCreateAddMySport(TeamCreateAddMySport teamCreateAddMySport);
}
