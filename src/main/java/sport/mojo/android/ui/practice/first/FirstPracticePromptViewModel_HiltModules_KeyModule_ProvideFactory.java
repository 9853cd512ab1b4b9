/*
 * Wraps the prompt view model key from KeyModule in a Dagger Factory of String. create always
 * returns the same lazily built instance. get and provide both return the key after
 * checkNotNullFromProvides confirms it is not null, so a null key fails at lookup time.
 */
package sport.mojo.android.ui.practice.first;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null result from the module into an immediate failure instead of
    // letting a null key spread.
    return Preconditions.checkNotNullFromProvides(FirstPracticePromptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily and thread-safely, on the first access through create.
   */
  private static final class InstanceHolder {
    private static final FirstPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
        new FirstPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
