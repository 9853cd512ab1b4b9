/*
 * Exposes KeyModule.provide as a Factory of String, passing the result through
 * checkNotNullFromProvides so that a null key fails right away. create returns one shared instance
 * that InstanceHolder builds lazily.
 */
package sport.mojo.android.ui.team.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class on the first create call builds the single instance once, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
