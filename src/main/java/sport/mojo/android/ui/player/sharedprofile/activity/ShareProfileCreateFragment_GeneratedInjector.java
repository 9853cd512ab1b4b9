/*
 * Declares the single method through which an injector fills in a ShareProfileCreateFragment.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

public interface ShareProfileCreateFragment_GeneratedInjector {
  void injectShareProfileCreateFragment(ShareProfileCreateFragment shareProfileCreateFragment);
}
