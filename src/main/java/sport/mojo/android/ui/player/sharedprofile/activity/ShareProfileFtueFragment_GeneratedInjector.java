/*
 * Declares the single method through which an injector fills in a ShareProfileFtueFragment.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

public interface ShareProfileFtueFragment_GeneratedInjector {
  void injectShareProfileFtueFragment(ShareProfileFtueFragment shareProfileFtueFragment);
}
