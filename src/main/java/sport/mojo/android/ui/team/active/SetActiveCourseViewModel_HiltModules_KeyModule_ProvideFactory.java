/*
 * Exposes KeyModule's class-name string as a Factory. create() hands back one shared instance held
 * by InstanceHolder, and both get() and provide() route through the null check on
 * KeyModule.provide.
 */
package sport.mojo.android.ui.team.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetActiveCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetActiveCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetActiveCourseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation builds the single instance on the first create() call and only once.
   */
  private static final class InstanceHolder {
    private static final SetActiveCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetActiveCourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
