/*
 * Declares the method Hilt calls to inject fields into a TeamJoinCodeFragment.
 */
package sport.mojo.android.ui.team.join;

public interface TeamJoinCodeFragment_GeneratedInjector {
  void injectTeamJoinCodeFragment(TeamJoinCodeFragment teamJoinCodeFragment);
}
