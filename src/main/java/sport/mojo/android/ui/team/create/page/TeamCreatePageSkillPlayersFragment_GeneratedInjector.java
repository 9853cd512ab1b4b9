/*
 * Declares the entry point that injects a given TeamCreatePageSkillPlayersFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageSkillPlayersFragment_GeneratedInjector {
  void injectTeamCreatePageSkillPlayersFragment(
      TeamCreatePageSkillPlayersFragment teamCreatePageSkillPlayersFragment);
}
