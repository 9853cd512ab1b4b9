/*
 * Declares the single method through which an injector fills in a ShareProfileActivity.
 */
package sport.mojo.android.ui.player.sharedprofile.activity;

public interface ShareProfileActivity_GeneratedInjector {
  void injectShareProfileActivity(ShareProfileActivity shareProfileActivity);
}
