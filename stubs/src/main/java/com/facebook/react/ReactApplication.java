// Stand-in for React Native (com.facebook.react): the interface an Application implements to hand
// its ReactNativeHost to React screens.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
