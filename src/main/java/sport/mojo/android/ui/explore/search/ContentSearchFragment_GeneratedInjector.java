/*
 * Declares the hook that injects dependencies into a ContentSearchFragment instance.
 */
package sport.mojo.android.ui.explore.search;

public interface ContentSearchFragment_GeneratedInjector {
  void injectContentSearchFragment(ContentSearchFragment ContentSearchFragment);
}
