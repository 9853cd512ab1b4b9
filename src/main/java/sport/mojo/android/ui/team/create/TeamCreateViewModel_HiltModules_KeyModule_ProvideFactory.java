/*
 * Supplies the view-model key string to Dagger as a Factory. create returns one shared instance
 * that InstanceHolder builds on first access. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result.
 */
package sport.mojo.android.ui.team.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamCreateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
