/*
 * Declares the entry point through which an AtHomeFragment receives its injected members.
 */
package sport.mojo.android.ui.athome;

public interface AtHomeFragment_GeneratedInjector {
  void injectAtHomeFragment(AtHomeFragment atHomeFragment);
}
