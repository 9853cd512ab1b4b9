/*
 * Declares one method through which a TeamOnboardKidPromptFragment instance is handed over for
 * injection.
 */
package sport.mojo.android.ui.team.onboard;

public interface TeamOnboardKidPromptFragment_GeneratedInjector {
  void injectTeamOnboardKidPromptFragment(TeamOnboardKidPromptFragment teamOnboardKidPromptFragment);
}
