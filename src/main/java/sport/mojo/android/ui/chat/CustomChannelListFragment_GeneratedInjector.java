/*
 * Declares one method that injects dependencies into a given CustomChannelListFragment.
 */
package sport.mojo.android.ui.chat;

public interface CustomChannelListFragment_GeneratedInjector {
  void injectCustomChannelListFragment(CustomChannelListFragment customChannelListFragment);
}
