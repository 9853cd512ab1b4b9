/*
 * Declares the one method that injects dependencies into an ExploreFragment instance.
 */
package sport.mojo.android.ui.explore;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
