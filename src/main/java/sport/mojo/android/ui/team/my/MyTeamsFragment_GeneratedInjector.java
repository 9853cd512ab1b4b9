/*
 * Lets the injection graph fill a MyTeamsFragment's fields through one call.
 */
package sport.mojo.android.ui.team.my;

public interface MyTeamsFragment_GeneratedInjector {
  void injectMyTeamsFragment(MyTeamsFragment myTeamsFragment);
}
