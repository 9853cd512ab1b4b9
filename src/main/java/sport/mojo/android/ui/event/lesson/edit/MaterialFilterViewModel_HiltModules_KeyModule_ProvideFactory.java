/*
 * Wraps KeyModule.provide as a stateless Dagger factory. create returns one shared instance, and
 * get and the static provide both return the key string after a null check.
 */
package sport.mojo.android.ui.event.lesson.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaterialFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create first touches it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
