/*
 * Declares one method that injects dependencies into a given EditLocationFragment.
 */
package sport.mojo.android.ui.location;

public interface EditLocationFragment_GeneratedInjector {
  void injectEditLocationFragment(EditLocationFragment editLocationFragment);
}
