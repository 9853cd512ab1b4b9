/*
 * Supplies the LessonTemplateFilterViewModel key string to Dagger through one shared factory
 * object.
 */
package sport.mojo.android.ui.event.lesson.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Initialization of the holder class happens on first access, so all callers share a single
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, and here that method
    // returns a constant string.
    return Preconditions.checkNotNullFromProvides(LessonTemplateFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
