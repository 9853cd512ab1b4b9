/*
 * Supplies the key string from TeamJoinCodeViewModel_HiltModules.KeyModule.provide to Dagger as a
 * Factory. get calls the static provide, and create returns the single instance held by
 * InstanceHolder.
 */
package sport.mojo.android.ui.team.join;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamJoinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamJoinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides rejects a null from the module method; the module's fixed literal is
   * never null, so it is returned as is.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamJoinCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamJoinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamJoinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
