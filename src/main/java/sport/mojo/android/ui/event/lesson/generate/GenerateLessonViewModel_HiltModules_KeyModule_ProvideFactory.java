/*
 * Exposes the GenerateLessonViewModel key string to Dagger through one shared factory object.
 */
package sport.mojo.android.ui.event.lesson.generate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenerateLessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenerateLessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so every caller receives the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null; here it returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(GenerateLessonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenerateLessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenerateLessonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
