/*
 * Declares the one method a Hilt component implements to fill the injected members of an
 * AtHomeMaterialDetailsFragment.
 */
package sport.mojo.android.ui.athome.details;

public interface AtHomeMaterialDetailsFragment_GeneratedInjector {
  void injectAtHomeMaterialDetailsFragment(AtHomeMaterialDetailsFragment atHomeMaterialDetailsFragment);
}
