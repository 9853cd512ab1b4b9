/*
 * Declares one method that injects dependencies into a given SelectLocationFragment.
 */
package sport.mojo.android.ui.location;

public interface SelectLocationFragment_GeneratedInjector {
  void injectSelectLocationFragment(SelectLocationFragment selectLocationFragment);
}
