/*
 * Declares one method that injects dependencies into a given CustomChannelFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomChannelFragment_GeneratedInjector {
  void injectCustomChannelFragment(CustomChannelFragment customChannelFragment);
}
