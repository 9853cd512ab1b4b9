// Stand-in for React Native (com.facebook.react): the view a React component renders into. With
// no JS renderer, it shows the component's name and the initial props it was started with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.facebook.react.bridge.Arguments;
import java.util.Map;
import java.util.TreeMap;

public class ReactRootView extends FrameLayout {
  private final TextView contentView;
  private @Nullable ReactInstanceManager reactInstanceManager;
  private @Nullable String jsModuleName;
  private @Nullable Bundle appProperties;

  public ReactRootView(Context context) {
    super(context);
    contentView = new TextView(context);
    addView(contentView);
  }

  public void startReactApplication(
      ReactInstanceManager reactInstanceManager,
      String moduleName,
      @Nullable Bundle initialProperties) {
    if (this.reactInstanceManager != null) {
      throw new IllegalStateException("This root view has already been attached to a catalyst instance manager");
    }
    this.reactInstanceManager = reactInstanceManager;
    this.jsModuleName = moduleName;
    this.appProperties = initialProperties;
    reactInstanceManager.createReactContextInBackground();
    reactInstanceManager.attachRootView(this);
  }

  /** Called once the React context exists: shows the component and its initial props. */
  void runApplication() {
    StringBuilder text = new StringBuilder(String.valueOf(jsModuleName));
    if (appProperties != null) {
      Map<String, Object> props = new TreeMap<>(Arguments.fromBundle(appProperties).toHashMap());
      for (Map.Entry<String, Object> prop : props.entrySet()) {
        text.append('\n').append(prop.getKey()).append(": ").append(prop.getValue());
      }
    }
    contentView.setText(text);
  }

  public void unmountReactApplication() {
    if (reactInstanceManager != null) {
      reactInstanceManager.detachRootView(this);
      reactInstanceManager = null;
    }
    contentView.setText(null);
  }

  public @Nullable String getJSModuleName() {
    return jsModuleName;
  }

  public @Nullable Bundle getAppProperties() {
    return appProperties;
  }
}
