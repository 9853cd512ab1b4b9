// Stand-in for React Native (com.facebook.react.modules.core): what the host does with a back
// press React did not handle.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
  void invokeDefaultOnBackPressed();
}
