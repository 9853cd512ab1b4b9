/*
 * Creates OnboardCompleteViewModel through its no-argument constructor; with no dependencies to
 * hold, create returns one shared factory from InstanceHolder, and each get builds a new view
 * model.
 */
package sport.mojo.android.ui.registration;

import dagger.internal.Factory;

public final class OnboardCompleteViewModel_Factory implements Factory<OnboardCompleteViewModel> {
  @Override
  public OnboardCompleteViewModel get() {
    return newInstance();
  }

  public static OnboardCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardCompleteViewModel newInstance() {
    return new OnboardCompleteViewModel();
  }

  private static final class InstanceHolder {
    private static final OnboardCompleteViewModel_Factory INSTANCE = new OnboardCompleteViewModel_Factory();
  }
}
