/*
 * Declares one method that injects dependencies into a given LocationSearchFragment.
 */
package sport.mojo.android.ui.location;

public interface LocationSearchFragment_GeneratedInjector {
  void injectLocationSearchFragment(LocationSearchFragment locationSearchFragment);
}
