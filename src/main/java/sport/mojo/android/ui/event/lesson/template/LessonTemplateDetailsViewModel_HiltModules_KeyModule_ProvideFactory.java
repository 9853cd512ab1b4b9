/*
 * Hands the LessonTemplateDetailsViewModel key string to Dagger through one shared factory object.
 */
package sport.mojo.android.ui.event.lesson.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonTemplateDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonTemplateDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on first use, so every call returns the same factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result from the module method, which here returns
    // a constant.
    return Preconditions.checkNotNullFromProvides(LessonTemplateDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LessonTemplateDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonTemplateDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
