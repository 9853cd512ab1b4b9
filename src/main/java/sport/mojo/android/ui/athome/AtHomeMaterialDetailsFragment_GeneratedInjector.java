/*
 * Declares the entry point through which an AtHomeMaterialDetailsFragment receives its injected
 * members.
 */
package sport.mojo.android.ui.athome;

public interface AtHomeMaterialDetailsFragment_GeneratedInjector {
  void injectAtHomeMaterialDetailsFragment(AtHomeMaterialDetailsFragment atHomeMaterialDetailsFragment);
}
