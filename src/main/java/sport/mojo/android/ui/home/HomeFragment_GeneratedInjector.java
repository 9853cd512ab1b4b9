/*
 * Declares one method that receives a HomeFragment and injects its members.
 */
package sport.mojo.android.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
