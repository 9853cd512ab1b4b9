// Stand-in for React Native (com.facebook.react): owns the app's single ReactInstanceManager,
// created on first use from the packages the subclass lists.
package com.facebook.react;

import android.app.Application;
import androidx.annotation.Nullable;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application application;
  private @Nullable ReactInstanceManager reactInstanceManager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (reactInstanceManager == null) {
      reactInstanceManager = new ReactInstanceManager(application, getPackages());
    }
    return reactInstanceManager;
  }

  public boolean hasInstance() {
    return reactInstanceManager != null;
  }

  /** Destroys the current instance; the next getReactInstanceManager() builds a fresh one. */
  public void clear() {
    if (reactInstanceManager != null) {
      reactInstanceManager.destroy();
      reactInstanceManager = null;
    }
  }

  public final Application getApplication() {
    return application;
  }

  /** Whether JS would come from a development server; no JS is loaded by this stand-in either way. */
  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();
}
