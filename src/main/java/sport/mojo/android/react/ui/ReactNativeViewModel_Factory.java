/*
 * Supplies ReactNativeViewModel instances, which take no constructor arguments. create() always
 * returns the one factory held in a lazily initialised holder, and each get() builds a new view
 * model.
 */
package sport.mojo.android.react.ui;

import dagger.internal.Factory;

public final class ReactNativeViewModel_Factory implements Factory<ReactNativeViewModel> {
  @Override
  public ReactNativeViewModel get() {
    return newInstance();
  }

  public static ReactNativeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactNativeViewModel newInstance() {
    return new ReactNativeViewModel();
  }

  private static final class InstanceHolder {
    private static final ReactNativeViewModel_Factory INSTANCE = new ReactNativeViewModel_Factory();
  }
}
