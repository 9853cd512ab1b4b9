/*
 * Exposes the feedback key string from KeyModule as a Dagger Factory, served through a single
 * instance that is created lazily. get and the static provide return the same name. provide
 * rejects a null result through checkNotNullFromProvides.
 */
package sport.mojo.android.ui.practice.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeedbackViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In this holder idiom, INSTANCE is built the first time create touches this class, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
        new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
