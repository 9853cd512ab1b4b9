/*
 * Supplies KeyModule's view-model key string to Dagger through one shared factory instance. get
 * and the static provide both return KeyModule.provide, passed through checkNotNullFromProvides so
 * a null result fails at once.
 */
package sport.mojo.android.ui.team.organization.code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrgCodeRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of create, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    private static final OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
