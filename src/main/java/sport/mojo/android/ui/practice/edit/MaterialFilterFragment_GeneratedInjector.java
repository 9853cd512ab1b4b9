/*
 * Declares the method a Hilt component implements to inject dependencies into a
 * MaterialFilterFragment.
 */
package sport.mojo.android.ui.practice.edit;

public interface MaterialFilterFragment_GeneratedInjector {
  void injectMaterialFilterFragment(MaterialFilterFragment unsafeCastedMaterialFilterFragment);
}
