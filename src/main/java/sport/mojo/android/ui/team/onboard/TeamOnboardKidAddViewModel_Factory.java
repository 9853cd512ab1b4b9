/*
 * Supplies TeamOnboardKidAddViewModel instances that need no dependencies; each get call builds a
 * fresh view model.
 */
package sport.mojo.android.ui.team.onboard;

import dagger.internal.Factory;

public final class TeamOnboardKidAddViewModel_Factory implements Factory<TeamOnboardKidAddViewModel> {
  @Override
  public TeamOnboardKidAddViewModel get() {
    return newInstance();
  }

  public static TeamOnboardKidAddViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TeamOnboardKidAddViewModel newInstance() {
    return new TeamOnboardKidAddViewModel();
  }

  /**
   * The shared factory is built only when create first loads this holder, and class initialization
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final TeamOnboardKidAddViewModel_Factory INSTANCE = new TeamOnboardKidAddViewModel_Factory();
  }
}
