// Stand-in for React Native (com.facebook.react.bridge): the context native modules live in; it
// knows the current host activity and the instance holding the modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.annotation.Nullable;
import java.lang.ref.WeakReference;

public class ReactContext extends ContextWrapper {
  private @Nullable CatalystInstance catalystInstance;
  private @Nullable WeakReference<Activity> currentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  public void initializeWithInstance(CatalystInstance catalystInstance) {
    if (this.catalystInstance != null) {
      throw new IllegalStateException("ReactContext has been already initialized");
    }
    this.catalystInstance = catalystInstance;
  }

  public boolean hasActiveReactInstance() {
    return catalystInstance != null && !catalystInstance.isDestroyed();
  }

  public CatalystInstance getCatalystInstance() {
    if (catalystInstance == null) {
      throw new IllegalStateException("Unable to retrieve a CatalystInstance: the ReactContext is not initialized");
    }
    return catalystInstance;
  }

  public boolean hasCurrentActivity() {
    return getCurrentActivity() != null;
  }

  public @Nullable Activity getCurrentActivity() {
    return currentActivity == null ? null : currentActivity.get();
  }

  /**
   * Only the activity is stored, weakly, and no lifecycle listener is told, unlike React Native,
   * where onHostResume and onHostDestroy also notify each registered LifecycleEventListener.
   */
  public void onHostResume(@Nullable Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void onHostDestroy() {
    currentActivity = null;
  }

  public void destroy() {
    onHostDestroy();
    if (catalystInstance != null) {
      catalystInstance.destroy();
    }
  }
}
