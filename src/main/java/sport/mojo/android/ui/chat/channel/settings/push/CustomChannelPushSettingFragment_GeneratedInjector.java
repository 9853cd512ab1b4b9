/*
 * Declares the method a generated component calls to inject a CustomChannelPushSettingFragment.
 */
package sport.mojo.android.ui.chat.channel.settings.push;

public interface CustomChannelPushSettingFragment_GeneratedInjector {
  void injectCustomChannelPushSettingFragment(
      CustomChannelPushSettingFragment customChannelPushSettingFragment);
}
