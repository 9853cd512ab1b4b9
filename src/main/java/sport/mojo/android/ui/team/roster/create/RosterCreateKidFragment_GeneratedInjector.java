/*
 * Entry point through which a RosterCreateKidFragment receives its injected dependencies.
 */
package sport.mojo.android.ui.team.roster.create;

public interface RosterCreateKidFragment_GeneratedInjector {
  void injectRosterCreateKidFragment(RosterCreateKidFragment rosterCreateKidFragment);
}
