/*
 * Hands Dagger the RosterViewModel key string through one shared factory. get() and provide() both
 * return KeyModule.provide(), passed through a check that rejects a null result.
 */
package sport.mojo.android.ui.team.roster.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RosterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RosterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RosterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the shared instance only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RosterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
