/*
 * Supplies FirstPracticeReadyViewModel instances, which need no constructor arguments. The factory
 * therefore keeps no fields, and create hands out one shared instance of it.
 */
package sport.mojo.android.ui.practice.first;

import dagger.internal.Factory;

public final class FirstPracticeReadyViewModel_Factory implements Factory<FirstPracticeReadyViewModel> {
  @Override
  public FirstPracticeReadyViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance();
  }

  public static FirstPracticeReadyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstPracticeReadyViewModel newInstance() {
    return new FirstPracticeReadyViewModel();
  }

  /**
   * The holder defers building INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final FirstPracticeReadyViewModel_Factory INSTANCE =
        new FirstPracticeReadyViewModel_Factory();
  }
}
