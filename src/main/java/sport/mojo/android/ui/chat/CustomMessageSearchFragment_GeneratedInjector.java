/*
 * Declares the hook that injects dependencies into a CustomMessageSearchFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomMessageSearchFragment_GeneratedInjector {
  void injectCustomMessageSearchFragment(CustomMessageSearchFragment customMessageSearchFragment);
}
