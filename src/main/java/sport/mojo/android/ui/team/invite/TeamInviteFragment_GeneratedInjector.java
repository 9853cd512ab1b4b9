/*
 * Declares the method Hilt calls to inject fields into a TeamInviteFragment.
 */
package sport.mojo.android.ui.team.invite;

public interface TeamInviteFragment_GeneratedInjector {
  void injectTeamInviteFragment(TeamInviteFragment teamInviteFragment);
}
