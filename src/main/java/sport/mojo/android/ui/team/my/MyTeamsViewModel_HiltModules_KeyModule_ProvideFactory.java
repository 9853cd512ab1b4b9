/*
 * Supplies the view-model key string from KeyModule to the injection graph through one shared,
 * stateless factory instance. provide fails if the module returns null.
 */
package sport.mojo.android.ui.team.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTeamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTeamsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final MyTeamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTeamsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
