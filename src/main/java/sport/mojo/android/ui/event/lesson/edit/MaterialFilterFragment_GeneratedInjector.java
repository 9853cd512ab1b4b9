/*
 * Declares the hook through which a Dagger component injects the dependencies of a
 * MaterialFilterFragment.
 */
package sport.mojo.android.ui.event.lesson.edit;

public interface MaterialFilterFragment_GeneratedInjector {
  void injectMaterialFilterFragment(MaterialFilterFragment materialFilterFragment);

}
