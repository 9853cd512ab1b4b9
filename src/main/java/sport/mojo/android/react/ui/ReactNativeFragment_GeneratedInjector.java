/*
 * Declares the single method through which a ReactNativeFragment receives its injected members.
 */
package sport.mojo.android.react.ui;

public interface ReactNativeFragment_GeneratedInjector {
  void injectReactNativeFragment(ReactNativeFragment reactNativeFragment);
}
