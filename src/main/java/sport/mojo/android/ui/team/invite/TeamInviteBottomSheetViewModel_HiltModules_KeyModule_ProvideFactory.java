/*
 * Exposes the class-name key from KeyModule.provide to Dagger as a Factory of String. get forwards
 * to the static provide, and create returns one lazily built shared instance.
 */
package sport.mojo.android.ui.team.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamInviteBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamInviteBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null; because the module returns
   * a fixed literal, the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TeamInviteBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamInviteBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamInviteBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
