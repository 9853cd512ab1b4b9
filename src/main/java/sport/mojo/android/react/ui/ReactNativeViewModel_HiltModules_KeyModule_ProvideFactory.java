/*
 * Supplies the ReactNativeViewModel key string to Dagger by calling KeyModule.provide() and
 * checking the result for null. The factory is one shared instance held in a lazily initialised
 * holder.
 */
package sport.mojo.android.react.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReactNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReactNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ReactNativeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReactNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactNativeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
