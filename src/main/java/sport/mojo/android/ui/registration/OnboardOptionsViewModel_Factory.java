/*
 * Produces OnboardOptionsViewModel for Dagger. The view model needs no dependencies, so create
 * hands out one shared factory.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

public final class OnboardOptionsViewModel_Factory implements Factory<OnboardOptionsViewModel> {
  @Override
  public OnboardOptionsViewModel get() {
    return newInstance();
  }

  public static OnboardOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new view model on every call; nothing here caches it.
   */
  public static OnboardOptionsViewModel newInstance() {
    return new OnboardOptionsViewModel();
  }

  private static final class InstanceHolder {
    private static final OnboardOptionsViewModel_Factory INSTANCE = new OnboardOptionsViewModel_Factory();
  }
}
