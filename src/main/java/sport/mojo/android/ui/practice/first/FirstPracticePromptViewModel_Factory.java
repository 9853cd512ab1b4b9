/*
 * Supplies FirstPracticePromptViewModel instances, which take no dependencies. Because the factory
 * holds no state, create returns one shared instance of it instead of building a new one.
 */
package sport.mojo.android.ui.practice.first;

import dagger.internal.Factory;

public final class FirstPracticePromptViewModel_Factory implements Factory<FirstPracticePromptViewModel> {
  @Override
  public FirstPracticePromptViewModel get() {
    // Each call builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static FirstPracticePromptViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstPracticePromptViewModel newInstance() {
    return new FirstPracticePromptViewModel();
  }

  /**
   * INSTANCE is created the first time create loads this holder class.
   */
  private static final class InstanceHolder {
    private static final FirstPracticePromptViewModel_Factory INSTANCE =
        new FirstPracticePromptViewModel_Factory();
  }
}
