/*
 * Declares the entry point Hilt uses to inject a CustomChannelListFragment.
 */
package sport.mojo.android.ui.chat.channel.list;

public interface CustomChannelListFragment_GeneratedInjector {
  void injectCustomChannelListFragment(CustomChannelListFragment customChannelListFragment);
}
