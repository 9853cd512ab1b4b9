/*
 * Declares the one method that injects dependencies into a FullscreenMediaFragment.
 */
package sport.mojo.android.ui.media;

public interface FullscreenMediaFragment_GeneratedInjector {
  void injectFullscreenMediaFragment(FullscreenMediaFragment fullscreenMediaFragment);
}
