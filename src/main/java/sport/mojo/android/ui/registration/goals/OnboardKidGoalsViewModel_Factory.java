/*
 * Builds OnboardKidGoalsViewModel through a no-argument constructor, since the view model takes no
 * dependencies.
 */
package sport.mojo.android.ui.registration.goals;

import dagger.internal.Factory;

public final class OnboardKidGoalsViewModel_Factory implements Factory<OnboardKidGoalsViewModel> {
  @Override
  public OnboardKidGoalsViewModel get() {
    // Each get call returns a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static OnboardKidGoalsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardKidGoalsViewModel newInstance() {
    return new OnboardKidGoalsViewModel();
  }

  /**
   * INSTANCE is created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final OnboardKidGoalsViewModel_Factory INSTANCE = new OnboardKidGoalsViewModel_Factory();
  }
}
