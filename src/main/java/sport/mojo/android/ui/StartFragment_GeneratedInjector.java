/*
 * Declares the one method through which a StartFragment instance receives its injected
 * dependencies.
 */
package sport.mojo.android.ui;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
