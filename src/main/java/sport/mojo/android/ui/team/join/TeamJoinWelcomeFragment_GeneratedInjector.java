/*
 * Declares the method Hilt calls to inject fields into a TeamJoinWelcomeFragment.
 */
package sport.mojo.android.ui.team.join;

public interface TeamJoinWelcomeFragment_GeneratedInjector {
  void injectTeamJoinWelcomeFragment(TeamJoinWelcomeFragment teamJoinWelcomeFragment);
}
