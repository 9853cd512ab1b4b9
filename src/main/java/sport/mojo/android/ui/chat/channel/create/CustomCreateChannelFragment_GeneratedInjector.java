/*
 * Declares the entry point Hilt uses to inject a CustomCreateChannelFragment.
 */
package sport.mojo.android.ui.chat.channel.create;

public interface CustomCreateChannelFragment_GeneratedInjector {
  void injectCustomCreateChannelFragment(CustomCreateChannelFragment customCreateChannelFragment);
}
