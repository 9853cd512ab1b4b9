/*
 * Hands Dagger the RosterCreateKidViewModel key string through one shared factory. get() and
 * provide() both return KeyModule.provide(), passed through a check that rejects a null result.
 */
package sport.mojo.android.ui.team.roster.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RosterCreateKidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RosterCreateKidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RosterCreateKidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the shared instance only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RosterCreateKidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosterCreateKidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
