/*
 * Declares the entry point through which an AtHomeCategoryFragment receives its injected members.
 */
package sport.mojo.android.ui.athome;

public interface AtHomeCategoryFragment_GeneratedInjector {
  void injectAtHomeCategoryFragment(AtHomeCategoryFragment atHomeCategoryFragment);
}
