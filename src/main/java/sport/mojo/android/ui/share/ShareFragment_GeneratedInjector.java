/*
 * Declares one method that takes a ShareFragment so a Dagger component can inject that fragment's
 * members.
 */
package sport.mojo.android.ui.share;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
