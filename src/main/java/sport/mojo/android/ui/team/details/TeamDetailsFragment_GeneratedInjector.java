/*
 * Declares the single method through which a TeamDetailsFragment receives its injected fields.
 */
package sport.mojo.android.ui.team.details;

public interface TeamDetailsFragment_GeneratedInjector {
  void injectTeamDetailsFragment(TeamDetailsFragment teamDetailsFragment);
}
