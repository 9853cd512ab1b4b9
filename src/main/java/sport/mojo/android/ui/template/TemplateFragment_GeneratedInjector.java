/*
 * Declares the single method that injects dependencies into a given TemplateFragment.
 */
package sport.mojo.android.ui.template;

public interface TemplateFragment_GeneratedInjector {
  void injectTemplateFragment(TemplateFragment templateFragment);
}
