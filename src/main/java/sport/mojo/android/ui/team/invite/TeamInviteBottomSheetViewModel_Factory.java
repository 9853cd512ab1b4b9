/*
 * Gives Dagger a Factory for TeamInviteBottomSheetViewModel; each get call builds a new view model
 * with no constructor arguments, while the factory itself is one shared object.
 */
package sport.mojo.android.ui.team.invite;

import dagger.internal.Factory;

public final class TeamInviteBottomSheetViewModel_Factory implements Factory<TeamInviteBottomSheetViewModel> {
  @Override
  public TeamInviteBottomSheetViewModel get() {
    return newInstance();
  }

  public static TeamInviteBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamInviteBottomSheetViewModel newInstance() {
    return new TeamInviteBottomSheetViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, relying
   * on the JVM's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final TeamInviteBottomSheetViewModel_Factory INSTANCE = new TeamInviteBottomSheetViewModel_Factory();
  }
}
