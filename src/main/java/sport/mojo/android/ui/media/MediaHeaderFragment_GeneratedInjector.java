/*
 * Declares the one method that injects dependencies into a MediaHeaderFragment.
 */
package sport.mojo.android.ui.media;

public interface MediaHeaderFragment_GeneratedInjector {
  void injectMediaHeaderFragment(MediaHeaderFragment mediaHeaderFragment);
}
