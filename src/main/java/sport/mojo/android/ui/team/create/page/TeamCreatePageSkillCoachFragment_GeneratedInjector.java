/*
 * Declares the entry point that injects a given TeamCreatePageSkillCoachFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageSkillCoachFragment_GeneratedInjector {
  void injectTeamCreatePageSkillCoachFragment(
      TeamCreatePageSkillCoachFragment teamCreatePageSkillCoachFragment);
}
