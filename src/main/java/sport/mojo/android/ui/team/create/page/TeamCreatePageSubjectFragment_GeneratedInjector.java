/*
 * Lets the dependency graph inject members into a TeamCreatePageSubjectFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageSubjectFragment_GeneratedInjector {
  void injectTeamCreatePageSubjectFragment(
      TeamCreatePageSubjectFragment teamCreatePageSubjectFragment);
}
