/*
 * Creates OnboardNotificationsViewModel through its no-argument constructor; with no dependencies
 * to hold, create returns one shared factory from InstanceHolder, and each get builds a new view
 * model.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

public final class OnboardNotificationsViewModel_Factory implements Factory<OnboardNotificationsViewModel> {
  @Override
  public OnboardNotificationsViewModel get() {
    return newInstance();
  }

  public static OnboardNotificationsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardNotificationsViewModel newInstance() {
    return new OnboardNotificationsViewModel();
  }

  private static final class InstanceHolder {
    private static final OnboardNotificationsViewModel_Factory INSTANCE = new OnboardNotificationsViewModel_Factory();
  }
}
