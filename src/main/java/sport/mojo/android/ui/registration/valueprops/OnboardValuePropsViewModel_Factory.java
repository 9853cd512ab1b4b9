/*
 * Supplies OnboardValuePropsViewModel instances to Dagger. The view model takes no constructor
 * arguments, so create always hands out the one shared factory, and each get builds a fresh view
 * model through newInstance.
 */
package sport.mojo.android.ui.registration.valueprops;

import dagger.internal.Factory;

public final class OnboardValuePropsViewModel_Factory implements Factory<OnboardValuePropsViewModel> {
  @Override
  public OnboardValuePropsViewModel get() {
    return newInstance();
  }

  public static OnboardValuePropsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardValuePropsViewModel newInstance() {
    return new OnboardValuePropsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched; JVM class initialization makes this lazy and
     * thread-safe without locking.
     */
    private static final OnboardValuePropsViewModel_Factory INSTANCE = new OnboardValuePropsViewModel_Factory();
  }
}
