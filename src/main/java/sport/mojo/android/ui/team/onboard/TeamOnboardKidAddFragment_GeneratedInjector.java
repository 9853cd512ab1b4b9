/*
 * Declares one method through which a TeamOnboardKidAddFragment instance is handed over for
 * injection.
 */
package sport.mojo.android.ui.team.onboard;

public interface TeamOnboardKidAddFragment_GeneratedInjector {
  void injectTeamOnboardKidAddFragment(TeamOnboardKidAddFragment teamOnboardKidAddFragment);
}
