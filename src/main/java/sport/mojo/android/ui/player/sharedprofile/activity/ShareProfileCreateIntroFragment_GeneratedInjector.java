/*
 * Declares the single method through which an injector fills in a ShareProfileCreateIntroFragment
 * instance.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

public interface ShareProfileCreateIntroFragment_GeneratedInjector {
  void injectShareProfileCreateIntroFragment(
      ShareProfileCreateIntroFragment shareProfileCreateIntroFragment);
}
