/*
 * Supplies the OrgCodeRedemptionViewModel key string to Dagger through one shared factory
 * instance. Both get and the static provide delegate to KeyModule.provide and check that the
 * result is not null.
 */
package sport.mojo.android.ui.team.organization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // JVM class initialisation loads the holder class on first use, so the single instance is
    // created lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(OrgCodeRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrgCodeRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
