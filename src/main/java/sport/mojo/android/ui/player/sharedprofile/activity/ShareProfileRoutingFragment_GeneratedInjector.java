/*
 * Declares the single method through which an injector fills in a ShareProfileRoutingFragment.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

public interface ShareProfileRoutingFragment_GeneratedInjector {
  void injectShareProfileRoutingFragment(ShareProfileRoutingFragment shareProfileRoutingFragment);
}
