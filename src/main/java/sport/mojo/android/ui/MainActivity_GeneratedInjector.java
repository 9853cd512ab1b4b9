/*
 * Declares the one method through which a MainActivity instance receives its injected
 * dependencies.
 */
package sport.mojo.android.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
