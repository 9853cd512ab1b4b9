/*
 * Lets the dependency graph inject members into a TeamCreatePageSkillFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageSkillFragment_GeneratedInjector {
  void injectTeamCreatePageSkillFragment(TeamCreatePageSkillFragment teamCreatePageSkillFragment);
}
