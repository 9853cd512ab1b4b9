/*
 * Declares the hook that injects dependencies into a CustomMessageSearchActivity.
 */
package sport.mojo.android.ui.chat;

public interface CustomMessageSearchActivity_GeneratedInjector {
  void injectCustomMessageSearchActivity(CustomMessageSearchActivity customMessageSearchActivity);
}
