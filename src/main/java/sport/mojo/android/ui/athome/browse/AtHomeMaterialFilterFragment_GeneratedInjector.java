/*
 * Declares the one method a Hilt component implements to fill the injected members of an
 * AtHomeMaterialFilterFragment.
 */
package sport.mojo.android.ui.athome.browse;

public interface AtHomeMaterialFilterFragment_GeneratedInjector {
  void injectAtHomeMaterialFilterFragment(AtHomeMaterialFilterFragment atHomeMaterialFilterFragment);
}
