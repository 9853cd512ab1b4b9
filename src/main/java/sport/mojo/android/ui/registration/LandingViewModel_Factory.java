/*
 * Creates LandingViewModel objects for Dagger. The view model has no constructor dependencies, so
 * the factory is one lazily created instance, while each get still returns a new view model.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  @Override
  public LandingViewModel get() {
    return newInstance();
  }

  public static LandingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandingViewModel newInstance() {
    return new LandingViewModel();
  }

  private static final class InstanceHolder {
    private static final LandingViewModel_Factory INSTANCE = new LandingViewModel_Factory();
  }
}
