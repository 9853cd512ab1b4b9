// Stand-in for React Native (com.facebook.react): lets an activity or fragment host one React
// component, forwarding lifecycle and back presses to the host's ReactInstanceManager.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactDelegate {
  private final Activity activity;
  private final ReactNativeHost reactNativeHost;
  private final @Nullable String mainComponentName;
  private final @Nullable Bundle launchOptions;
  private @Nullable ReactRootView reactRootView;

  public ReactDelegate(
      Activity activity,
      ReactNativeHost reactNativeHost,
      @Nullable String appKey,
      @Nullable Bundle launchOptions) {
    this.activity = activity;
    this.reactNativeHost = reactNativeHost;
    this.mainComponentName = appKey;
    this.launchOptions = launchOptions;
  }

  public void loadApp() {
    loadApp(mainComponentName);
  }

  public void loadApp(String appKey) {
    if (reactRootView != null) {
      throw new IllegalStateException("Cannot loadApp while app is already running.");
    }
    reactRootView = new ReactRootView(activity);
    reactRootView.startReactApplication(reactNativeHost.getReactInstanceManager(), appKey, launchOptions);
  }

  public @Nullable ReactRootView getReactRootView() {
    return reactRootView;
  }

  public void onHostResume() {
    if (!reactNativeHost.hasInstance()) {
      return;
    }
    if (!(activity instanceof DefaultHardwareBackBtnHandler)) {
      throw new ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler");
    }
    reactNativeHost.getReactInstanceManager().onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
  }

  public void onHostPause() {
    if (reactNativeHost.hasInstance()) {
      reactNativeHost.getReactInstanceManager().onHostPause(activity);
    }
  }

  public void onHostDestroy() {
    if (reactRootView != null) {
      reactRootView.unmountReactApplication();
      reactRootView = null;
    }
    if (reactNativeHost.hasInstance()) {
      reactNativeHost.getReactInstanceManager().onHostDestroy(activity);
    }
  }

  /** Returns true when React took the back press (it then decides whether to go back). */
  public boolean onBackPressed() {
    if (reactNativeHost.hasInstance()) {
      reactNativeHost.getReactInstanceManager().onBackPressed();
      return true;
    }
    return false;
  }

  /**
   * Results are only of interest to modules listening for activity events; no module in this
   * stand-in listens, so nothing is forwarded whatever the flag says.
   */
  public void onActivityResult(
      int requestCode, int resultCode, @Nullable Intent data, boolean shouldForwardToReactInstance) {}
}
