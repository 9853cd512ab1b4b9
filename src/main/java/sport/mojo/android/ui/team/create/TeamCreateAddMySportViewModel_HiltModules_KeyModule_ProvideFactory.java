/*
 * Exposes KeyModule's class-name string as a Factory. create() returns one shared instance held by
 * InstanceHolder, and every get() passes through the null check in provide().
 */
package sport.mojo.android.ui.team.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamCreateAddMySportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamCreateAddMySportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, instead of putting null into the key set.
    return Preconditions.checkNotNullFromProvides(TeamCreateAddMySportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamCreateAddMySportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamCreateAddMySportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
