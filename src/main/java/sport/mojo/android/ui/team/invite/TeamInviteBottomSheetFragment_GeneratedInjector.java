/*
 * Declares the method Hilt calls to inject fields into a TeamInviteBottomSheetFragment.
 */
package sport.mojo.android.ui.team.invite;

public interface TeamInviteBottomSheetFragment_GeneratedInjector {
  void injectTeamInviteBottomSheetFragment(
      TeamInviteBottomSheetFragment teamInviteBottomSheetFragment);
}
