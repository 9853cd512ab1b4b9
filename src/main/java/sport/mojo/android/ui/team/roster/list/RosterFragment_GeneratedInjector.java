/*
 * Entry point through which a RosterFragment receives its injected dependencies.
 */
package sport.mojo.android.ui.team.roster.list;

public interface RosterFragment_GeneratedInjector {
  void injectRosterFragment(RosterFragment rosterFragment);
}
