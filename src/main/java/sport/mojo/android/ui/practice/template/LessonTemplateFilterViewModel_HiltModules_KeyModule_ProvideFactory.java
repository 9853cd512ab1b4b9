/*
 * Supplies the LessonTemplateFilterViewModel key string through a Factory, reusing one shared
 * factory instance.
 */
package sport.mojo.android.ui.practice.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide and throws NullPointerException if that ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LessonTemplateFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LessonTemplateFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
