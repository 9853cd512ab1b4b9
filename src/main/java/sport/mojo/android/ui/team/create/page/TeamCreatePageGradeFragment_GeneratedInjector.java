/*
 * Lets the dependency graph inject members into a TeamCreatePageGradeFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageGradeFragment_GeneratedInjector {
  void injectTeamCreatePageGradeFragment(TeamCreatePageGradeFragment teamCreatePageGradeFragment);
}
