/*
 * Wraps TeamInviteViewModel_HiltModules.KeyModule.provide in a Dagger Factory so the key string
 * can join the set binding. get and provide both yield that string, and create returns a single
 * shared factory.
 */
package sport.mojo.android.ui.team.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The literal from the module goes through checkNotNullFromProvides, which throws only on null,
   * so the string comes back unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamInviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
