/*
 * Declares the entry point Hilt uses to inject a CustomChannelFragment.
 */
package sport.mojo.android.ui.chat.channel;

public interface CustomChannelFragment_GeneratedInjector {
  void injectCustomChannelFragment(CustomChannelFragment customChannelFragment);
}
