/*
 * Exposes KeyModule's class-name string as a Factory<String>. get delegates to the static provide,
 * and create returns one shared instance.
 */
package sport.mojo.android.ui.team.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamOnboardKidPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamOnboardKidPromptViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a bad key fails at this point
    // rather than later in the map lookup.
    return Preconditions.checkNotNullFromProvides(TeamOnboardKidPromptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building the singleton until create first runs.
   */
  private static final class InstanceHolder {
    private static final TeamOnboardKidPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamOnboardKidPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
