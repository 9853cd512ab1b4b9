/*
 * Declares the method a generated component calls to inject a CustomMessageSearchFragment.
 */
package sport.mojo.android.ui.chat.channel.search;

public interface CustomMessageSearchFragment_GeneratedInjector {
  void injectCustomMessageSearchFragment(CustomMessageSearchFragment customMessageSearchFragment);
}
