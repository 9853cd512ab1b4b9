/*
 * Declares the entry point that injects a given TeamCreatePageGenderFragment instance.
 */
package sport.mojo.android.ui.team.create.page;

public interface TeamCreatePageGenderFragment_GeneratedInjector {
  void injectTeamCreatePageGenderFragment(
      TeamCreatePageGenderFragment teamCreatePageGenderFragment);
}
