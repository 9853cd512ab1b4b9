/*
 * Declares one method that injects dependencies into a given CustomCreateChannelFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomCreateChannelFragment_GeneratedInjector {
  void injectCustomCreateChannelFragment(
      CustomCreateChannelFragment customCreateChannelFragment);
}
