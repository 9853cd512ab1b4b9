// Stand-in for React Native (com.facebook.react): builds the React context with the native modules
// of every package, runs the root views attached to it and follows the host activity's lifecycle.
// No JavaScript engine runs here: "running" a root view shows its component and initial props, and
// native modules are called through CatalystInstance.invoke, the way JS calls them.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import androidx.annotation.Nullable;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  private final Application application;
  private final List<ReactPackage> packages;
  private final List<ReactRootView> attachedRootViews = new ArrayList<>();
  private @Nullable ReactApplicationContext currentReactContext;
  private @Nullable Activity currentActivity;
  private @Nullable DefaultHardwareBackBtnHandler defaultBackButtonImpl;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    this.application = application;
    this.packages = new ArrayList<>(packages);
  }

  public @Nullable ReactContext getCurrentReactContext() {
    return currentReactContext;
  }

  /** Creates the React context once; later calls keep the existing one. */
  public void createReactContextInBackground() {
    if (currentReactContext != null) {
      return;
    }
    ReactApplicationContext reactContext = new ReactApplicationContext(application);
    List<NativeModule> modules = new ArrayList<>();
    for (ReactPackage reactPackage : packages) {
      modules.addAll(reactPackage.createNativeModules(reactContext));
    }
    reactContext.initializeWithInstance(new CatalystInstance(modules));
    if (currentActivity != null) {
      reactContext.onHostResume(currentActivity);
    }
    currentReactContext = reactContext;
    for (ReactRootView rootView : attachedRootViews) {
      rootView.runApplication();
    }
  }

  public void attachRootView(ReactRootView rootView) {
    if (attachedRootViews.contains(rootView)) {
      return;
    }
    attachedRootViews.add(rootView);
    if (currentReactContext != null) {
      rootView.runApplication();
    }
  }

  public void detachRootView(ReactRootView rootView) {
    attachedRootViews.remove(rootView);
  }

  public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
    this.currentActivity = activity;
    this.defaultBackButtonImpl = defaultBackButtonImpl;
    if (currentReactContext != null) {
      currentReactContext.onHostResume(activity);
    }
  }

  public void onHostPause(Activity activity) {
    if (activity != currentActivity) {
      return;
    }
    defaultBackButtonImpl = null;
  }

  public void onHostDestroy(Activity activity) {
    if (activity != currentActivity) {
      return;
    }
    currentActivity = null;
    defaultBackButtonImpl = null;
    if (currentReactContext != null) {
      currentReactContext.onHostDestroy();
    }
  }

  /**
   * A hardware back press would first be offered to JS; with no JS running, nothing handles it
   * there, so it goes straight to the host's default handler.
   */
  public void onBackPressed() {
    if (defaultBackButtonImpl != null) {
      defaultBackButtonImpl.invokeDefaultOnBackPressed();
    }
  }

  void destroy() {
    for (ReactRootView rootView : new ArrayList<>(attachedRootViews)) {
      rootView.unmountReactApplication();
    }
    if (currentReactContext != null) {
      currentReactContext.destroy();
      currentReactContext = null;
    }
  }
}
