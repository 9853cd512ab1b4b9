/*
 * Declares the entry point that injects a given TeamCreateFragment instance.
 */
package sport.mojo.android.ui.team.create;

public interface TeamCreateFragment_GeneratedInjector {
  void injectTeamCreateFragment(TeamCreateFragment teamCreateFragment);
}
