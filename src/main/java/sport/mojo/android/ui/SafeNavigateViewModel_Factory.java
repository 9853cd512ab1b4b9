/*
 * Supplies SafeNavigateViewModel objects to Dagger through a factory that needs no dependencies.
 * Each get call creates a new view model.
 */
package sport.mojo.android.ui;

import dagger.internal.Factory;

public final class SafeNavigateViewModel_Factory implements Factory<SafeNavigateViewModel> {
  @Override
  public SafeNavigateViewModel get() {
    return newInstance();
  }

  public static SafeNavigateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafeNavigateViewModel newInstance() {
    return new SafeNavigateViewModel();
  }

  /**
   * The holder class is first loaded on the first create call, and class initialization builds
   * this single factory exactly once.
   */
  private static final class InstanceHolder {
    private static final SafeNavigateViewModel_Factory INSTANCE = new SafeNavigateViewModel_Factory();
  }
}
