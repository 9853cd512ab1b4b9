// Stand-in for React Native (com.facebook.react.bridge): base of native modules that need the
// React context or the current activity.
package com.facebook.react.bridge;

import android.app.Activity;
import androidx.annotation.Nullable;
import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext reactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    this.reactApplicationContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  protected final @Nullable Activity getCurrentActivity() {
    return reactApplicationContext.getCurrentActivity();
  }

  /** Values JS reads as properties of the module; null means none. */
  public @Nullable Map<String, Object> getConstants() {
    return null;
  }
}
