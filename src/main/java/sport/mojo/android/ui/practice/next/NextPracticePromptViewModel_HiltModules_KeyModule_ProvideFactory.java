/*
 * Supplies KeyModule's key string to Dagger as a Factory of String, through one shared instance
 * that is created lazily.
 */
package sport.mojo.android.ui.practice.next;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NextPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NextPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised, and INSTANCE built, only on the first create call, which
    // gives a lazy singleton without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; KeyModule returns a
    // constant literal, so this check always passes.
    return Preconditions.checkNotNullFromProvides(NextPracticePromptViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NextPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextPracticePromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
